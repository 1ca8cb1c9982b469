/*
 * Collects the given Int state flow with a LayoutVisibilityCollector. Each emitted value only
 * triggers the collector, which reads its data from layoutSharedFlow. Because a StateFlow never
 * completes, the call suspends until the coroutine is cancelled.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import com.prinelix.android.ui.controllers.layout.LayoutSharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Подписывается на флоу видимости макета.
 *
 * Отслеживает изменения видимости слоя с помощью `LayoutVisibilityCollector`.
 *
 * @param flow Флоу, изменения которого запускают обработку.
 * @param layoutSharedFlow Общий флоу состояния макета, предоставляющий текущую видимость.
 */
private suspend fun VideoPlayerViewModel.observeLayout(
    flow: StateFlow<Int>, layoutSharedFlow: LayoutSharedFlow
) {
    flow.collect(
        LayoutVisibilityCollector(
            this@observeLayout, layoutSharedFlow
        )
    )
}
