/*
 * Collects the given state flow until cancelled, passing each value to a
 * FullscreenCommentCollector.
 */
package com.prinelix.android.ui.screens.separateVideo.presentation

import kotlinx.coroutines.flow.StateFlow

internal suspend fun SeparateVideoViewModel.observeFullscreenComment(
  flow: StateFlow<Any>
): Nothing = flow.collect(FullscreenCommentCollector(viewModelFlows as SeparateVideoFlow))
