/*
 * Declares the program comments screen; tests show it opened with CommentsArguments.
 */
package com.elberex.learningprograms.screens.comments

import com.elberex.screens.Screen

class ProgramCommentsScreen : Screen<Unit, Unit, Unit, Unit, Unit>()
