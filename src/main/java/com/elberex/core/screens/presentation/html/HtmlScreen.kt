/*
 * Declares the HTML screen and its arguments: URL, title, a callback and a status string.
 */
package com.elberex.core.screens.presentation.html

import com.elberex.screens.Screen

class HtmlScreen : Screen<Unit, Unit, Unit, Unit, Unit>()

data class HtmlArguments(val url: String, val title: String, val function: () -> Unit, val status: String)
