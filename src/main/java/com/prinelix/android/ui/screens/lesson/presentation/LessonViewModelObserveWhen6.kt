/*
 * Feeds each state to the When6 collector; StateFlow collection never completes.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import kotlinx.coroutines.flow.StateFlow

suspend fun LessonViewModel.observeWhen6(flow: StateFlow<*>) {
    flow.collect(LessonViewModelObserveWhen6Collector(this))
}
