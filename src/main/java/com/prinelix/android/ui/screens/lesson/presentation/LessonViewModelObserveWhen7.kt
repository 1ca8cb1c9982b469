/*
 * Feeds each shared lesson to the When7 collector; collection never completes.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import kotlinx.coroutines.flow.SharedFlow

suspend fun LessonViewModel.observeWhen7(flow: SharedFlow<*>) {
    flow.collect(LessonViewModelObserveWhen7Collector(this))
}
