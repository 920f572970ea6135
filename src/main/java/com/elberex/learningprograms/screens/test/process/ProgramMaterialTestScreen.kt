/*
 * Declares the material test screen, opened with a material id and a program id.
 */
package com.elberex.learningprograms.screens.test.process

import com.elberex.screens.Screen

class ProgramMaterialTestScreen : Screen<Unit, Unit, Unit, Unit, Unit>()

data class ProgramMaterialTestArguments(val materialId: Int, val programId: Int)
