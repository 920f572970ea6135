/*
 * Declares the grid test answers screen and its arguments: material and program ids and a
 * best-result flag.
 */
package com.elberex.learningprograms.screens.test.grid_answers

import com.elberex.screens.Screen

class LearningProgramsMaterialTestGridAnswersScreen : Screen<Unit, Unit, Unit, Unit, Unit>()

data class LearningProgramsMaterialTestGridAnswersArguments(
    val materialId: Int,
    val programId: Int,
    val isShowBestResult: Boolean
)
