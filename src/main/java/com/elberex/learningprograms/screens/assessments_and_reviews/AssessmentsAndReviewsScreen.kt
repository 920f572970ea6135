/*
 * Declares the assessments and reviews screen and its arguments: a program id and two status
 * flags.
 */
package com.elberex.learningprograms.screens.assessments_and_reviews

import com.elberex.screens.Screen

class AssessmentsAndReviewsScreen : Screen<Unit, Unit, Unit, Unit, Unit>()

data class AssessmentsAndReviewsScreenArguments(
    val programId: Int,
    val isFinishedProgram: Boolean,
    val isFeedbackAvailable: Boolean
)
