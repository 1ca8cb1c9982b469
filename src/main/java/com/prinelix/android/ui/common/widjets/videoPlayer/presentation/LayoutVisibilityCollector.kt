/*
 * Recomputes the player's fullscreen state each time the observed layout flow emits. It reads the
 * current visibility and inset height from LayoutSharedFlow rather than from the emitted value.
 * Each emission first resets the speed picker and stops there if fullscreen is locked app-wide.
 * Otherwise it sets the fullscreen flag or asks the player to close.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import com.prinelix.android.UULAApp
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.CancelButtonClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.SpeedPickerState
import com.prinelix.android.ui.controllers.layout.LayoutSharedFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Адаптер коллектора флоу видимости слоя.
 *
 * Обрабатывает изменения видимости макета, обновляет состояние плеера в зависимости
 * от видимости слоя, а также реагирует на изменения высоты отступа для корректировки UI.
 *
 * @param viewModel ViewModel для управления состоянием плеера.
 * @param flow Общий флоу состояния макета, предоставляющий текущую видимость и высоту отступа.
 */
internal class LayoutVisibilityCollector(
    private val viewModel: VideoPlayerViewModel,
    private val flow: LayoutSharedFlow
) : FlowCollector<Int> {

    /**
     * Реакция на изменение состояния макета.
     *
     * @param value Новое значение флоу (не используется).
     */
    override suspend fun emit(value: Int) {

        // Both values are snapshots taken at emission time. Only an emission of the collected flow
        // runs this code.
        val isVisible = flow.isVisibleState.value
        val insetHeight = flow.insetHeightState.value

        with(viewModel.viewModelFlows) {
            // Сбрасываем состояние выбора скорости
            overlayWithControlsState.update {
                // A null overlay state stays null. The speed picker is reset even when the lock
                // check below skips the rest.
                it?.copy(
                    bottomControlsState = it.bottomControlsState.copy(
                        speedPickerState = SpeedPickerState(speedOptions = null)
                    )
                )
            }

            if (UULAApp.isFullscreenLocked()) return@with

            // Если отмена фулл-скрина запрещена и условие не выполнено, закрываем плеер,
            // иначе синхронизируем состояние фулл-скрина.

            val modifiedInsetHeight =
                isVisible && (insetHeight == -1 || insetHeight == 2)

            // Fullscreen means the layout is visible with an inset height of -1 or 2. For example,
            // visible with 2 gives true, while visible with 0 or hidden with 2 gives false. The
            // flag is written when args are null, when args allow cancelling, or when the result
            // is true. When args forbid cancelling and the result is false, CancelButtonClicked is
            // emitted and the flag stays unchanged.
            if (args?.canCancelFullscreen != false || modifiedInsetHeight) {
                isFullscreen.value = modifiedInsetHeight
            } else events.emit(CancelButtonClicked)
        }
    }
}
