/*
 * Declares the SCORM screen of the learning programs module.
 */
package com.elberex.learningprograms.screens.scorm

import com.elberex.screens.Screen

class ProgramScormScreen : Screen<Unit, Unit, Unit, Unit, Unit>()
