/*
 * Parcelable arguments for opening a lesson's content list. fastTrackId is nullable but has no
 * default, so callers must always pass it, while selection, video start seconds and extra data
 * default to null.
 */
package com.prinelix.android.ui.screens.lesson.domain.dto

import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.controllers.lesson.domain.models.ContentExtraData
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentListArgs(
    val courseId: String,
    val lessonId: String,
    val fastTrackId: String?,
    val selectedContentId: ContentId? = null,
    val videoStartSeconds: Int? = null,
    val extraData: ContentExtraData? = null,
) : EmptyArgs()
