/*
 * Suspends while collecting practice-center view states, passing each one to a collector that
 * wraps the view model.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import kotlinx.coroutines.flow.Flow

public suspend fun observePracticeCenter(flow: Flow<PracticeCenterViewState>, viewModel: LessonViewModel) {
  flow.collect(PracticeCenterCollector(viewModel))
}
