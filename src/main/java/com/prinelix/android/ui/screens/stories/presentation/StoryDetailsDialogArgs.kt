/*
 * Parcelable arguments that carry a story list id and a story id to the story details dialog; both
 * may be null.
 */
package com.prinelix.android.ui.screens.stories.presentation

import com.prinelix.android.ui.common.domain.dto.EmptyArgs

import kotlinx.parcelize.Parcelize

@Parcelize
data class StoryDetailsDialogArgs(
    val storyListId: String?,
    val storyId: String?,
) : EmptyArgs()
