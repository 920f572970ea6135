package com.elberex.learningprograms.deeplinks

import com.elberex.core.parser.Deeplink

/**
 * Reads a deeplink such as elberex://learning_programs?learningProgramId=5&commentId=-1&categoryId=3.
 * Gives null for another host or for an id that is not an integer; an absent id is null.
 */
class LearningProgramParser {

    companion object {
        const val HOST = "learning_programs"
    }

    fun parse(deeplink: Deeplink): LearningProgramDeeplinkData? {
        if (deeplink.host != HOST) return null
        val ids = listOf("learningProgramId", "commentId", "categoryId").map { name ->
            deeplink.getParameter(name)?.let { it.toIntOrNull() ?: return null }
        }
        return LearningProgramDeeplinkData(ids[0], ids[1], ids[2])
    }
}

data class LearningProgramDeeplinkData(val learningProgramId: Int?, val commentId: Int?, val categoryId: Int?)
