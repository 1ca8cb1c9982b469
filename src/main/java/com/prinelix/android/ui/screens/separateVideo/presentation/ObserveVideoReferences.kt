/*
 * Collects the given state flow until cancelled, handing each value to a VideoReferenceCollector.
 */
package com.prinelix.android.ui.screens.separateVideo.presentation

import kotlinx.coroutines.flow.StateFlow

internal suspend fun SeparateVideoViewModel.observeVideoReferences(
  flow: StateFlow<Any>
): Nothing = flow.collect(VideoReferenceCollector(viewModelFlows as SeparateVideoFlow))
