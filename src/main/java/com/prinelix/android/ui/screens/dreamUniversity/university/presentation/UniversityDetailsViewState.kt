/*
 * View state of the university details screen: header, extras (video), colleges, channel links,
 * whether the FAQ button is shown, whether the FAQ sheet is open, the FAQ questions, and the
 * commands sent to the embedded video player.
 */
package com.prinelix.android.ui.screens.dreamUniversity.university.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.models.dreamUniversity.College
import com.prinelix.android.models.dreamUniversity.FaqQuestion
import com.prinelix.android.ui.common.widjets.compose.youtube.YouTubePlayerCommands
import com.prinelix.android.ui.screens.dreamUniversity.university.domain.models.DreamUniversityChannels
import com.prinelix.android.ui.screens.dreamUniversity.university.domain.models.DreamUniversityExtras
import com.prinelix.android.ui.screens.dreamUniversity.university.domain.models.DreamUniversityHeader
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class UniversityDetailsViewState(
    val headerFlow: StateFlow<DreamUniversityHeader>,
    val extrasFlow: StateFlow<DreamUniversityExtras>,
    val collegesFlow: StateFlow<ImmutableList<College>>,
    val channelsFlow: StateFlow<DreamUniversityChannels?>,
    val showFaqFlow: StateFlow<Boolean>,
    val isFaqVisibleFlow: StateFlow<Boolean>,
    val faqQuestionsFlow: StateFlow<ImmutableList<FaqQuestion>>,
    val videoCommandsFlow: Flow<YouTubePlayerCommands>,
) : CommonViewState()
