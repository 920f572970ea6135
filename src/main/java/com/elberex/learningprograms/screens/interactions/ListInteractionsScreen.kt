/*
 * Declares the interactions list screen, opened for one material of one program.
 */
package com.elberex.learningprograms.screens.interactions

import com.elberex.screens.Screen

class ListInteractionsScreen : Screen<Unit, Unit, Unit, Unit, Unit>()

data class ListInteractionsScreenArguments(val materialId: Int, val programId: Int)
