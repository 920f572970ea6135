/*
 * Declares an empty class, used here only as the value that FullScreenImageArguments carries.
 */
package com.elberex.commonresources.data.api

class Image
