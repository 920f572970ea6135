/*
 * Declares the Discover material details screen, opened with material and category ids.
 */
package com.elberex.discover.screens.details

import com.elberex.screens.Screen

class MaterialDetailsScreen : Screen<Unit, Unit, Unit, Unit, Unit>()

data class DiscoverMaterialDetailsArguments(val materialId: Int, val categoryId: Int)
