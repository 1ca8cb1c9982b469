/*
 * Lists the inputs the story details screen sends upward: button taps, sharing, link tracking,
 * navigation between stories, swipe-down, media load results, lifecycle pause and resume, progress
 * events and survey answers. Events that carry data hold it as fields, and the rest are singletons
 * compared by identity.
 */
package com.prinelix.android.ui.screens.stories.domain.dto

import com.prinelix.android.ui.screens.stories.models.StoryMediaSurveyItem

sealed interface StoryDetailsUIEvent {

    data object CloseButtonClicked: StoryDetailsUIEvent

    data object QuizBtnClicked: StoryDetailsUIEvent

    data object StartLoading : StoryDetailsUIEvent

    data object ShareStory: StoryDetailsUIEvent

    data object Shared: StoryDetailsUIEvent

    data class TrackLinkClicked(val url: String) : StoryDetailsUIEvent

    data object StoryProgressFinished : StoryDetailsUIEvent

    data object NextStory : StoryDetailsUIEvent

    data object PreviousStory : StoryDetailsUIEvent

    data object SwipedDown : StoryDetailsUIEvent

    data class PictureLoaded(val isSuccess: Boolean) : StoryDetailsUIEvent

    data object OnPause : StoryDetailsUIEvent

    data object OnResume : StoryDetailsUIEvent

    data object StoryProgressReset : StoryDetailsUIEvent

    data class SurveyAnswerChanged(val answer: StoryMediaSurveyItem.AnswerItem) : StoryDetailsUIEvent
}
