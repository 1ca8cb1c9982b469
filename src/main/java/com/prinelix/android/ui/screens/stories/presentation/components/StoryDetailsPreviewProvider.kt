/*
 * Supplies two ready-made StoryDetailsViewState objects to Compose previews through
 * PreviewParameterProvider, so a preview that takes this provider renders once per value. Each
 * state is built from its own MutableStateFlow holders. They are seeded with sample story data, an
 * image media state, a default StoryProgress, a quiz action button and an in-progress timer. The
 * two values differ only in screenStateMutable, which is Loading in the first and Content in the
 * second, so both screen states can be previewed side by side.
 */
package com.prinelix.android.ui.screens.stories.presentation.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.prinelix.android.models.story.Story
import com.prinelix.android.models.story.StoryList
import com.prinelix.android.ui.controllers.story.data.StoryProgress
import com.prinelix.android.ui.screens.stories.domain.dto.ActionButtonState
import com.prinelix.android.ui.screens.stories.domain.dto.StoryDetailsScreenState
import com.prinelix.android.ui.screens.stories.domain.dto.StoryMediaState
import com.prinelix.android.ui.screens.stories.models.StoryTimerState
import com.prinelix.android.ui.screens.stories.presentation.StoryDetailsViewState
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A preview parameter annotated with this class receives each element of values in turn, and
 * internal keeps the provider inside this module.
 */
internal class StoryDetailsPreviewProvider : PreviewParameterProvider<StoryDetailsViewState> {
    /**
     * This is a getter rather than a stored property, so every read builds a new sequence with new
     * flow instances instead of reusing one shared set.
     */
    override val values: Sequence<StoryDetailsViewState>
        get() {
            // The two entries repeat the same sample data in the same order, and only the first
            // argument differs. onAnalyticPackageSend is a default MutableSharedFlow with no
            // replay and no buffer, so an emission made while nothing collects is dropped.
            return sequenceOf(
                StoryDetailsViewState(
                    screenStateMutable = MutableStateFlow(StoryDetailsScreenState.Loading),
                    storyListStateMutable = MutableStateFlow(arrayOf(StoryList.sample()).toPersistentList()),
                    storyListMutable = MutableStateFlow(
                        StoryList.sample(),
                    ),
                    currentStoryIdMutable = MutableStateFlow(
                        0,
                    ),
                    storyMutable = MutableStateFlow(Story.createSample()),
                    storyMediaStateMutable = MutableStateFlow(
                        StoryMediaState.Image(
                            "",
                            false,
                        ),
                    ),
                    storyProgressStateMutable = MutableStateFlow(StoryProgress()),
                    actionButtonStateMutable = MutableStateFlow(ActionButtonState.Quiz("Quiz", false)),
                    storyTimerStateMutable = MutableStateFlow(
                        StoryTimerState.IN_PROGRESS,
                    ),
                    onAnalyticPackageSend = MutableSharedFlow(),
                ),
                StoryDetailsViewState(
                    screenStateMutable = MutableStateFlow(StoryDetailsScreenState.Content),
                    storyListStateMutable = MutableStateFlow(arrayOf(StoryList.sample()).toPersistentList()),
                    storyListMutable = MutableStateFlow(
                        StoryList.sample(),
                    ),
                    currentStoryIdMutable = MutableStateFlow(
                        0,
                    ),
                    storyMutable = MutableStateFlow(Story.createSample()),
                    storyMediaStateMutable = MutableStateFlow(
                        StoryMediaState.Image(
                            "",
                            false,
                        ),
                    ),
                    storyProgressStateMutable = MutableStateFlow(StoryProgress()),
                    actionButtonStateMutable = MutableStateFlow(ActionButtonState.Quiz("Quiz", false)),
                    storyTimerStateMutable = MutableStateFlow(
                        StoryTimerState.IN_PROGRESS,
                    ),
                    onAnalyticPackageSend = MutableSharedFlow(),
                ),
            )
        }
}
