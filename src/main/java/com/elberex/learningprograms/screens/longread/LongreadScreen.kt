/*
 * Declares the longread screen and its arguments: an id, a title and a download status string.
 */
package com.elberex.learningprograms.screens.longread

import com.elberex.screens.Screen

class LongreadScreen : Screen<Unit, Unit, Unit, Unit, Unit>()

data class LongreadScreenArguments(val id: Int, val title: String, val downloadStatus: String)
