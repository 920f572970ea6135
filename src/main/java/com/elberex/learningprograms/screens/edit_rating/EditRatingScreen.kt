/*
 * Declares the rating editor screen and its arguments: a float rating, a program id and a flag.
 */
package com.elberex.learningprograms.screens.edit_rating

import com.elberex.screens.Screen

class EditRatingScreen : Screen<Unit, Unit, Unit, Unit, Unit>()

data class EditRatingScreenArguments(val rating: Float, val learningProgramId: Int, val isChangeAssessments: Boolean)
