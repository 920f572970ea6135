/*
 * Declares the arguments a SCORM screen is opened with, including a callback that receives a
 * result string.
 */
package com.elberex.core.screens.presentation.scorm

data class ScormArguments(
    val url: String,
    val title: String,
    val data: String?,
    val mobileIncompatibility: Boolean,
    val webLinkToMaterial: String,
    val analyticArgs: Map<String, Any>,
    val function: (result: String) -> Unit
)
