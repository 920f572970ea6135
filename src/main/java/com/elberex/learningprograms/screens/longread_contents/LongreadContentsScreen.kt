/*
 * Declares the longread contents screen, opened with an id and a uuid string.
 */
package com.elberex.learningprograms.screens.longread_contents

import com.elberex.screens.Screen

class LongreadContentsScreen : Screen<Unit, Unit, Unit, Unit, Unit>()

data class LongreadContentsArguments(val id: Int, val uuid: String)
