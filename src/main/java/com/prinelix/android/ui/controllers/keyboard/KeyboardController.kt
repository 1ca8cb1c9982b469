/*
 * Turns window inset updates into keyboard height and visibility state held in one
 * KeyboardControllerFlow, and lets coroutines wait for the keyboard to close.
 */
package com.prinelix.android.ui.controllers.keyboard

import android.content.Context
import androidx.core.view.WindowInsetsCompat
import com.prinelix.android.ui.controllers.common.CommonController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class KeyboardController @Inject constructor(@ApplicationContext context: Context) :
    CommonController<KeyboardSharedFlow, KeyboardControllerFlow>(context),
    IKeyboardController {

    val stateFlow = MutableStateFlow(KeyboardControllerFlow())
    override fun stateFlow() = stateFlow

    override fun currentState(): KeyboardSharedFlow = stateFlow.value.sharedFlow

    override suspend fun onInsetChanged(windowInsets: WindowInsetsCompat) {

        // Only the bottom edge of the IME insets becomes the height value.
        val insets =
            windowInsets.getInsets(WindowInsetsCompat.Type.ime())
        val isVisible =
            windowInsets.isVisible(WindowInsetsCompat.Type.ime())

        // Height is emitted before visibility, so a collector reacting to visibility finds the
        // matching height already set.
        with(stateFlow.value) {
            insetHeight.emit(insets.bottom)
            this.isVisible.emit(isVisible)
        }
    }

    override suspend fun waitUntilKeyboardIsClosed() {
        // Suspends until the visibility flow reports the keyboard as hidden
        stateFlow.value.isVisible.first { !it }
    }
}
