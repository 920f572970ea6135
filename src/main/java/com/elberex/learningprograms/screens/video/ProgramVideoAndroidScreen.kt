/*
 * Declares the program video screen and its program and material ids.
 */
package com.elberex.learningprograms.screens.video

import com.elberex.screens.Screen

class ProgramVideoAndroidScreen : Screen<Unit, Unit, Unit, Unit, Unit>()

data class ProgramVideoScreenArguments(val programId: Int, val materialId: Int)
