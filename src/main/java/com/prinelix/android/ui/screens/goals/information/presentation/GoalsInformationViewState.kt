/*
 * Holds the FAQ screen state: the question rows as a plain list, plus two flows for player
 * arguments and guide-video visibility that the UI collects separately.
 */
package com.prinelix.android.ui.screens.goals.information.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.screens.goals.information.domain.dto.GoalsQnAItem
import com.prinelix.android.ui.screens.goals.information.domain.dto.GuideVideoState
import kotlinx.coroutines.flow.StateFlow

class GoalsInformationViewState(
    val items: List<GoalsQnAItem>,
    val videoPlayerArgs: StateFlow<VideoPlayerArgs?>,
    val guideVideoState: StateFlow<GuideVideoState>
) : CommonViewState()
