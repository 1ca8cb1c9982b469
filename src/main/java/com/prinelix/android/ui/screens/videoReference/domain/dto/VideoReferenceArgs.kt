/*
 * Parcelable navigation arguments that carry the single lesson content item the video reference
 * screen shows.
 */
package com.prinelix.android.ui.screens.videoReference.domain.dto

import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.parcelize.Parcelize

@Parcelize
class VideoReferenceArgs(val content: LessonContent) : EmptyArgs()
