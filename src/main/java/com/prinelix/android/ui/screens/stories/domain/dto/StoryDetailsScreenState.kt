/*
 * The story details screen is either loading or showing content, with no payload.
 */
package com.prinelix.android.ui.screens.stories.domain.dto

sealed interface StoryDetailsScreenState {
    data object Loading: StoryDetailsScreenState

    data object Content: StoryDetailsScreenState
}
