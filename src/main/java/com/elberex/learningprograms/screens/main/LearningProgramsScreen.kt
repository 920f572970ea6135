/*
 * Declares the learning programs list, which tests expect at the stack's bottom.
 */
package com.elberex.learningprograms.screens.main

import com.elberex.screens.Screen

class LearningProgramsScreen : Screen<Unit, Unit, Unit, Unit, Unit>()
