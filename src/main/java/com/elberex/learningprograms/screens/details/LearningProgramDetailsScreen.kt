package com.elberex.learningprograms.screens.details

import com.elberex.screens.Screen

interface LearningProgramDetailsView

/**
 * The program details; LearningProgramsRouter opens the phone or the tablet variant.
 */
abstract class LearningProgramDetailsScreen<V : LearningProgramDetailsView> : Screen<V, Unit, Unit, Unit, Unit>()

class PhoneLearningProgramDetailsScreen : LearningProgramDetailsScreen<LearningProgramDetailsView>()

class TabletLearningProgramDetailsScreen : LearningProgramDetailsScreen<LearningProgramDetailsView>()

/**
 * A null materialId opens the program without a material in focus.
 */
data class LearningProgramDetailsArgument(val id: Int, val materialId: Int? = null)
