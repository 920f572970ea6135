/*
 * Declares the tags screen, opened for a category with a String callback.
 */
package com.elberex.learningprograms.screens.tags

import com.elberex.screens.Screen

class LearnProgramTagsScreen : Screen<Unit, Unit, Unit, Unit, Unit>()

data class TagsArgument(val categoryId: Int, val callback: (String) -> Unit)
