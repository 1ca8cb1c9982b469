/*
 * Models the story's action button as a link, a quiz with its label and loading flag, or a digest
 * share.
 */
package com.prinelix.android.ui.screens.stories.domain.dto

import com.prinelix.android.models.story.StoryLink

sealed interface ActionButtonState {
    data class Link(val link: StoryLink) : ActionButtonState
    data class Quiz(val text: String, val isLoading: Boolean) : ActionButtonState
    data class Digest(val allowSharing: Boolean) : ActionButtonState
}
