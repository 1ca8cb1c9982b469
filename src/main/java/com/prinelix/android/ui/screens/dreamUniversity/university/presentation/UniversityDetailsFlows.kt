/*
 * Owns the mutable flows behind the university details screen and exposes them as a
 * UniversityDetailsViewState. Every flow starts from a placeholder until the view model writes
 * real data: a blank header name, no video, empty tags and faculties, null channels and false
 * flags. The view state receives these same flow instances, so a write to any flow reaches its
 * observers without copying. The base class reads the screen arguments under the key that
 * getArgsKey returns.
 */
package com.prinelix.android.ui.screens.dreamUniversity.university.presentation

import com.prinelix.android.models.dreamUniversity.College

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.arch.presentation.CommonViewState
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
      nameHeader = "",
      logoPath = null,
      description = null,
    )
  )
  val extrasFlow = MutableStateFlow(
    DreamUniversityExtras(
      videoUrl = null
    )
  )
  val tagsFlow = MutableStateFlow<ImmutableList<String>>(persistentListOf())
  /**
   * Null means the university has no channel links, and the grid then leaves out the channels
   * block.
   */
  val channelsFlow = MutableStateFlow<DreamUniversityChannels?>(null)
  val featuredFlow = MutableStateFlow(false)
  val loadingFlow = MutableStateFlow(false)
  val facultiesFlow = MutableStateFlow<ImmutableList<College>>(persistentListOf())

  override val argsKey: String = simpleNameOf(UniversityDetailsArgs::class)

  override fun getArgsKey(): String = argsKey

  override val viewState: CommonViewState = UniversityDetailsViewState(
    headerFlow = headerFlow,
    extrasFlow = extrasFlow,
    tagsFlow = tagsFlow,
    channelsFlow = channelsFlow,
    isFeaturedFlow = featuredFlow,
    loadingFlow = loadingFlow,
    facultiesFlow = facultiesFlow,
    singleEventFlow = SingleEventFlow<UniversityDetailsOutEvent>()
  )
}
