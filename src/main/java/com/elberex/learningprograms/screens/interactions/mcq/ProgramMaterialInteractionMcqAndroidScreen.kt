/*
 * Declares the Mcq interaction screen and its arguments: material and interaction ids, a fromMenu
 * flag and a completion callback.
 */
package com.elberex.learningprograms.screens.interactions.mcq

import com.elberex.screens.Screen

class ProgramMaterialInteractionMcqAndroidScreen : Screen<Unit, Unit, Unit, Unit, Unit>()

data class ProgramMaterialInteractionMcqArguments(
    val materialId: Int,
    val interactionId: Int,
    val fromMenu: Boolean,
    val onComplete: (progressUpdated: Boolean) -> Unit
)
