/*
 * What the story details screen reads: the screen state, the story lists shown as pager pages and
 * the page index, the open story list and story, its media and progress, and the action button.
 */
package com.prinelix.android.ui.screens.stories.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.models.story.Story
import com.prinelix.android.models.story.StoryList
import com.prinelix.android.ui.controllers.story.data.StoryProgress
import com.prinelix.android.ui.screens.stories.domain.dto.ActionButtonState
import com.prinelix.android.ui.screens.stories.domain.dto.StoryDetailsScreenState
import com.prinelix.android.ui.screens.stories.domain.dto.StoryMediaState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.StateFlow

class StoryDetailsViewState(
    val screenState: StateFlow<StoryDetailsScreenState>,
    val storyPages: StateFlow<ImmutableList<StoryList>>,
    val pageFlow: StateFlow<Int>,
    val storyList: StateFlow<StoryList?>,
    val currentStory: StateFlow<Story?>,
    val mediaState: StateFlow<StoryMediaState>,
    val storyProgress: StateFlow<StoryProgress>,
    val actionButtonState: StateFlow<ActionButtonState?>,
) : CommonViewState()
