/*
 * Collects action button states until cancelled and copies each one through ActionButtonsCollector
 * into the screen's shared state.
 */
package com.prinelix.android.ui.screens.separateVideo.presentation

import com.prinelix.android.ui.common.widjets.actionButtons.ActionButtonsStates
import kotlinx.coroutines.flow.Flow

internal suspend fun SeparateVideoViewModel.observeActionButtons(
  flow: Flow<ActionButtonsStates>
) = flow.collect(ActionButtonsCollector(this))
