/*
 * Declares the program category screen; its arguments take a category id and an optional
 * FilterController, which is null by default.
 */
package com.elberex.learningprograms.screens.more

import com.elberex.core.data.ComponentData
import com.elberex.core.providers.filter.FilterController
import com.elberex.screens.Screen

class LearningProgramMoreAndroidScreen : Screen<Unit, Unit, Unit, Unit, Unit>()

data class LearningProgramMoreScreenArguments(
    val categoryId: Int,
    val filterController: FilterController<ComponentData>? = null
)
