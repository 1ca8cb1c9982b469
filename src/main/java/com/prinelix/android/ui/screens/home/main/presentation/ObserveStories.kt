/*
 * Turns story-list updates into home screen items while the feature is enabled. On each combined
 * emission, non-null lists are mapped to StoryListItem entries and the home views are refreshed.
 * Null lists make the story list interactor load them, and disabled emissions do nothing.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import com.prinelix.android.models.story.StoryList
import com.prinelix.android.models.story.StoryMediaQuiz
import com.prinelix.android.ui.screens.home.main.domain.dto.StoryListItem
import com.prinelix.android.ui.screens.home.main.domain.entity.HomeEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.collections.immutable.toImmutableList

internal suspend fun HomeViewModel.observeStories(
    storyListsFlow: Flow<List<StoryList>?>,
    enabledFlow: StateFlow<Boolean>
) {
    combine(storyListsFlow, enabledFlow) { storyLists, enabled ->
        if(enabled) {
            if (storyLists != null) {
                // Updates the stories' expiration only when the lists differ from the cached copy, so
                // identical re-emissions do not launch duplicate coroutines.
                if (viewModelFlows.cachedEvents != storyLists) launchWithContext { StoryExpirationUpdate(this@observeStories, storyLists)() }
                viewModelFlows.cachedEvents = storyLists
                viewModelFlows.eventsState.value = storyLists.map { storyList ->
                    val firstStory = storyList.stories.firstOrNull()
                    // The quiz flag reflects only the first story's media, and an empty story list
                    // gives false.
                    val isMediaQuiz = firstStory?.media is StoryMediaQuiz
                    StoryListItem(
                        id = storyList.id,
                        name = storyList.name,
                        imageUrl = storyList.imageUrl,
                        background = storyList.background,
                        iconUrl = storyList.iconUrl,
                        hasNewStories = storyList.hasNewStories,
                        isChallengeStory = isMediaQuiz
                    )
                }.toImmutableList()
                HomeEntity.updateHomeViews(viewModelFlows, featureController)
            } else storyListInteractor.reloadStories()
        }
    }.collect()
}
