/*
 * Declares the PDF screen and its arguments: a title, a URL, optional custom settings and an
 * optional callback.
 */
package com.elberex.core.screens.pdf

import com.elberex.core.data.api.PdfSettingsBean
import com.elberex.screens.Screen

class PdfAndroidScreen : Screen<Unit, Unit, Unit, Unit, Unit>()

data class PdfArguments(
    val title: String,
    val url: String,
    val customSettings: PdfSettingsBean?,
    val callback: (() -> Unit)?
)
