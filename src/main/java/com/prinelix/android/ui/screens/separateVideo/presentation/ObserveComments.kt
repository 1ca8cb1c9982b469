/*
 * Collects the comments flag until cancelled and handles each value in
 * CommentsVisibilityCollector.
 */
package com.prinelix.android.ui.screens.separateVideo.presentation

import kotlinx.coroutines.flow.Flow

internal suspend fun SeparateVideoViewModel.observeComments(
  flow: Flow<Boolean>
) = flow.collect(CommentsVisibilityCollector(this))
