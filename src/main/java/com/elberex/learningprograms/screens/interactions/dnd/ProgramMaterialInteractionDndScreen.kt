/*
 * Declares the Dnd interaction screen and its arguments, whose onComplete callback receives a
 * progressUpdated flag.
 */
package com.elberex.learningprograms.screens.interactions.dnd

import com.elberex.screens.Screen

class ProgramMaterialInteractionDndScreen : Screen<Unit, Unit, Unit, Unit, Unit>()

data class ProgramMaterialInteractionDndScreenArgument(
    val materialId: Int,
    val interactionId: Int,
    val fromScreen: Boolean,
    val onComplete: (progressUpdated: Boolean) -> Unit
)
