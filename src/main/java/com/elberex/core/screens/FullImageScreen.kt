/*
 * Declares the full-image screen and its arguments, which carry one Image.
 */
package com.elberex.core.screens

import com.elberex.commonresources.data.api.Image
import com.elberex.screens.Screen

class FullImageScreen : Screen<Unit, Unit, Unit, Unit, Unit>()

data class FullScreenImageArguments(val image: Image)
