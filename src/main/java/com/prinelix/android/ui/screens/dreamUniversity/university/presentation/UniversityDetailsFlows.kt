/*
 * Owns the mutable flows behind the university details screen and exposes them as a
 * UniversityDetailsViewState. Every flow starts from a placeholder until the view model writes
 * real data: a blank header name, no video, no colleges or FAQ questions, null channels and false
 * flags. The view state receives these same flow instances, so a write to any flow reaches its
 * observers without copying. The base class reads the screen arguments under argsKey.
 */
package com.prinelix.android.ui.screens.dreamUniversity.university.presentation

import com.prinelix.android.models.dreamUniversity.College
import com.prinelix.android.models.dreamUniversity.FaqQuestion
import com.prinelix.android.ui.common.widjets.compose.youtube.YouTubePlayerCommands

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.dreamUniversity.university.domain.models.DreamUniversityChannels
import com.prinelix.android.ui.screens.dreamUniversity.university.domain.models.DreamUniversityExtras
import com.prinelix.android.ui.screens.dreamUniversity.university.domain.models.DreamUniversityHeader
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow

class UniversityDetailsFlows(savedStateHandle: SavedStateHandle) :
  CommonViewModelFlows<UniversityDetailsViewState, UniversityDetailsArgs>(savedStateHandle) {
  val headerFlow = MutableStateFlow(
    DreamUniversityHeader(
      name = "",
      logoImage = null,
      description = null,
    )
  )
  val extrasFlow = MutableStateFlow(
    DreamUniversityExtras(
      videoUrl = null
    )
  )
  val collegesFlow = MutableStateFlow<ImmutableList<College>>(persistentListOf())
  /**
   * Null means the university has no channel links, and the grid then leaves out the channels
   * block.
   */
  val channelsFlow = MutableStateFlow<DreamUniversityChannels?>(null)
  val showFaqFlow = MutableStateFlow(false)
  val isFaqVisibleFlow = MutableStateFlow(false)
  val faqQuestionsFlow = MutableStateFlow<ImmutableList<FaqQuestion>>(persistentListOf())
  val videoCommandsFlow = SingleEventFlow<YouTubePlayerCommands>()

  override val argsKey: String = simpleNameOf(UniversityDetailsArgs::class)

  override val viewState = UniversityDetailsViewState(
    headerFlow = headerFlow,
    extrasFlow = extrasFlow,
    collegesFlow = collegesFlow,
    channelsFlow = channelsFlow,
    showFaqFlow = showFaqFlow,
    isFaqVisibleFlow = isFaqVisibleFlow,
    faqQuestionsFlow = faqQuestionsFlow,
    videoCommandsFlow = videoCommandsFlow,
  )
}
