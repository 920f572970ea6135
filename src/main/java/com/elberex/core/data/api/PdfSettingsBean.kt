/*
 * Declares an empty class that PdfArguments carries as optional custom settings.
 */
package com.elberex.core.data.api

class PdfSettingsBean
