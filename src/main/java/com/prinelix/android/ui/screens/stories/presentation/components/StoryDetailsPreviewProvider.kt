/*
 * Supplies two ready-made StoryDetailsViewState objects to Compose previews through
 * PreviewParameterProvider, so a preview that takes this provider renders once per value. Each
 * state is built from its own MutableStateFlow holders. They are seeded with sample story data, an
 * image media state, a default StoryProgress and a quiz action button. The
 * two values differ only in screenState, which is Loading in the first and Content in the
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
import com.prinelix.android.ui.screens.stories.presentation.StoryDetailsViewState
import kotlinx.collections.immutable.toPersistentList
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
            // argument differs.
            return sequenceOf(
                StoryDetailsViewState(
                    screenState = MutableStateFlow(StoryDetailsScreenState.Loading),
                    storyPages = MutableStateFlow(arrayOf(StoryList.sample()).toPersistentList()),
                    storyList = MutableStateFlow(
                        StoryList.sample(),
                    ),
                    pageFlow = MutableStateFlow(
                        0,
                    ),
                    currentStory = MutableStateFlow(Story.createSample()),
                    mediaState = MutableStateFlow(
                        StoryMediaState.Image(
                            "",
                            false,
                        ),
                    ),
                    storyProgress = MutableStateFlow(StoryProgress()),
                    actionButtonState = MutableStateFlow(ActionButtonState.Quiz("Quiz", false)),
                ),
                StoryDetailsViewState(
                    screenState = MutableStateFlow(StoryDetailsScreenState.Content),
                    storyPages = MutableStateFlow(arrayOf(StoryList.sample()).toPersistentList()),
                    storyList = MutableStateFlow(
                        StoryList.sample(),
                    ),
                    pageFlow = MutableStateFlow(
                        0,
                    ),
                    currentStory = MutableStateFlow(Story.createSample()),
                    mediaState = MutableStateFlow(
                        StoryMediaState.Image(
                            "",
                            false,
                        ),
                    ),
                    storyProgress = MutableStateFlow(StoryProgress()),
                    actionButtonState = MutableStateFlow(ActionButtonState.Quiz("Quiz", false)),
                ),
            )
        }
}
