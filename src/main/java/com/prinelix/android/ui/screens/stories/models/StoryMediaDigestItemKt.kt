/*
 * Converts digest DTOs into StoryMediaDigestItem values, turning null strings into empty ones so
 * the UI never receives a null url.
 */
package com.prinelix.android.ui.screens.stories.models

/**
 * A null url or value becomes an empty string rather than failing the mapping.
 */
internal fun StoryMediaDto.DigestValuesMedia.toDigestItem(): StoryMediaDigestItem =
    StoryMediaDigestItem.Value(
        url=this.url.orEmpty(),
        value=this.value.orEmpty(),
    )

internal fun StoryMediaDto.DigestSummaryMedia.toItem(): StoryMediaDigestItem =
    StoryMediaDigestItem.Summary(
        url=this.url.orEmpty(),
        studyTimeHours=this.studyTimeHours.orZero(),
        questionCount=this.questionCount.orZero(),
        videoCount=this.videoCount.orZero(),
    )
