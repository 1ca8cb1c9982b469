/*
 * Copies each emitted loading flag into whatever media state is current and keeps the rest of that
 * state; a null flag counts as not loading.
 */
package com.prinelix.android.ui.screens.stories.presentation

import com.prinelix.android.ui.screens.stories.domain.dto.StoryMediaState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class LoadingStateCollector(
    private val viewModel: StoryDetailsViewModel
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // The when has no else branch, so a new StoryMediaState subtype needs its own case here.
        viewModel.viewModelFlows.mediaState.update { prev ->
            when (prev) {
                is StoryMediaState.Digest -> prev.copy(isLoading = value ?: false)
                is StoryMediaState.Image -> StoryMediaState.Image(url = prev.url, isLoading = value ?: false)
                is StoryMediaState.Survey -> StoryMediaState.Survey(item = prev.item, isLoading = value ?: false)
                is StoryMediaState.Video -> prev.copy(isLoading = value ?: false)
                is StoryMediaState.Empty -> StoryMediaState.Empty(isLoading = value ?: false)
            }
        }
    }
}
