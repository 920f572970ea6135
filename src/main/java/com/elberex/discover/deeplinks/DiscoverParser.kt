package com.elberex.discover.deeplinks

import com.elberex.core.parser.Deeplink

/**
 * Reads a Discover deeplink such as elberex://discover?videoId=5&commentId=7. An absent or
 * non-integer id is null.
 */
class DiscoverParser {

    fun parse(deeplink: Deeplink) = DiscoverDeeplinkData(
        deeplink.getParameter("videoId")?.toIntOrNull(),
        deeplink.getParameter("commentId")?.toIntOrNull()
    )
}

data class DiscoverDeeplinkData(val videoId: Int?, val commentId: Int?)
