/*
 * Declares the screen for an unavailable material and its arguments: a flag, a ResultListener
 * callback for downloading materials, and an id.
 */
package com.elberex.learningprograms.screens.material_not_available

import com.elberex.core.screens.ResultListener
import com.elberex.screens.Screen

class MaterialNotAvailableScreen : Screen<Unit, Unit, Unit, Unit, Unit>()

data class MaterialNotAvailableArguments(
    val fromMaterial: Boolean,
    val downloadMaterialsCallback: ResultListener<Any>,
    val id: Int
)
