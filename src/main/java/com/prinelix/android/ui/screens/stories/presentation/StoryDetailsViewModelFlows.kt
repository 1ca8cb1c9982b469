/*
 * Holds the mutable state flows behind the story details screen and bundles them into one
 * StoryDetailsViewState for the UI to read. Each flow starts idle: no stories, no selection, index
 * 0, the Loading screen state, an empty non-loading media state and the FORBIDDEN timer state. The
 * view state gets these same flow instances, so any write to a flow here shows through viewState.
 * Timing and exit-type values are kept as plain properties that emit nothing when changed.
 */
package com.prinelix.android.ui.screens.stories.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.media3.common.util.UnstableApi
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.arch.utils.ext.createEventFlow
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.controllers.analytics.domain.dto.StoryExitType
import com.prinelix.android.models.story.Story
import com.prinelix.android.models.story.StoryList
import com.prinelix.android.ui.controllers.story.data.StoryProgress
import com.prinelix.android.ui.screens.stories.domain.dto.ActionButtonState
import com.prinelix.android.ui.screens.stories.domain.dto.StoryDetailsScreenState
import com.prinelix.android.ui.screens.stories.domain.dto.StoryMediaState
import com.prinelix.android.ui.screens.stories.models.StoryTimerState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow

@UnstableApi
class StoryDetailsViewModelFlows(savedStateHandle: SavedStateHandle) :
    CommonViewModelFlows<StoryDetailsViewState, StoryDetailsDialogArgs>(savedStateHandle) {

    /**
     * Starts as an empty persistent list, so readers can treat the story list as never null.
     */
    val stories = MutableStateFlow<ImmutableList<StoryList>>(persistentListOf())
    val selectedStory = MutableStateFlow<StoryList?>(null)
    val currentIndex = MutableStateFlow(0)
    val pendingStory = MutableStateFlow<Story?>(null)
    val progress = MutableStateFlow(StoryProgress())
    val mediaState = MutableStateFlow<StoryMediaState>(StoryMediaState.Empty(isLoading = false))
    val overlay = MutableStateFlow<ActionButtonState?>(null)
    val timerState = MutableStateFlow<StoryTimerState>(StoryTimerState.FORBIDDEN)
    val screenState = MutableStateFlow<StoryDetailsScreenState>(StoryDetailsScreenState.Loading)
    val events = createEventFlow()

    /**
     * The key comes from the simple name of StoryDetailsDialogArgs, so the saved dialog arguments
     * are stored under that class's name.
     */
    override val argsKey: String = simpleNameOf(StoryDetailsDialogArgs::class)

    /**
     * Built once during construction from the flows above, so those declarations must stay before
     * this one or their values would still be null here.
     */
    override val viewState: StoryDetailsViewState = StoryDetailsViewState(
        screenState = screenState,
        storyPages = stories,
        pageFlow = currentIndex,
        storyList = selectedStory,
        currentStory = pendingStory,
        mediaState = mediaState,
        storyProgress = progress,
        actionButtonState = overlay,
    )

    init {
        val isContent = screenState.value is StoryDetailsScreenState.Content
    }

    /**
     * Both start at 0 and are plain vars, so changing them triggers no recomposition or collector.
     */
    var startTimeMillis: Long = 0L
    var elapsedMillis: Long = 0L

    /**
     * Stays null until some caller assigns an exit type.
     */
    var exitType: StoryExitType? = null
}
