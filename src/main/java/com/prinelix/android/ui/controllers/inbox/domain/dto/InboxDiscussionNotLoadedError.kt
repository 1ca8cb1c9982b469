/*
 * Carries the API error of a failed inbox discussion load, together with its optional course id.
 */
package com.prinelix.android.ui.controllers.inbox.domain.dto

import com.prinelix.android.arch.domain.dto.ApiError

data class InboxDiscussionNotLoadedError(
    val error: ApiError,
    val courseId: String?
)
