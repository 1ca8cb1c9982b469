/*
 * Feeds every flow value to a collector holding this view model.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import kotlinx.coroutines.flow.Flow

suspend fun LessonViewModel.observeWhen5(flow: Flow<*>) {
    flow.collect(LessonViewModelObserveWhen5Collector(this))
}
