/*
 * Declares the test answers screen and its arguments: a material id, a best-result flag and a
 * position.
 */
package com.elberex.learningprograms.screens.test.answers

import com.elberex.screens.Screen

class LearningProgramsMaterialTestAnswersScreen : Screen<Unit, Unit, Unit, Unit, Unit>()

data class LearningProgramsMaterialTestAnswersArguments(
    val materialId: Int,
    val isShowBestResult: Boolean,
    val position: Int
)
