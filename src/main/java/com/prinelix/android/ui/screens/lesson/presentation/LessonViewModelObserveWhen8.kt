/*
 * Feeds each flow value to the When8 collector holding this view model.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import kotlinx.coroutines.flow.Flow

suspend fun LessonViewModel.observeWhen8(flow: Flow<*>) {
    flow.collect(LessonViewModelObserveWhen8Collector(this))
}
