/*
 * Declares the program description screen and its arguments: a program id, three optional
 * ComponentData parts, and flags for a passed program and for available feedback.
 */
package com.elberex.learningprograms.screens.description

import com.elberex.core.data.ComponentData
import com.elberex.screens.Screen

class DescriptionDetailsScreen : Screen<Unit, Unit, Unit, Unit, Unit>()

data class DescriptionDetailsArguments(
    val programId: Int,
    val header: ComponentData?,
    val programProgressComponent: ComponentData?,
    val ratingComponent: ComponentData?,
    val isPassedProgram: Boolean,
    val isFeedbackAvailable: Boolean
)
