/*
 * Declares the video interaction screen and its arguments, a material id and an interaction id.
 */
package com.elberex.learningprograms.screens.interactions.video

import com.elberex.screens.Screen

class ProgramMaterialInteractionVideoScreen : Screen<Unit, Unit, Unit, Unit, Unit>()

data class ProgramMaterialInteractionVideoScreenArguments(val materialId: Int, val interactionId: Int)
