package com.elberex.core.screens.comments

/**
 * A null commentId opens the comments without targeting a single one.
 */
data class CommentsArguments(val id: Int, val commentId: Int? = null)
