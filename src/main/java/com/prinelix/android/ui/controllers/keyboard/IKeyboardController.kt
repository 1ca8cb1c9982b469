/*
 * Declares a keyboard state controller that is fed window insets and lets callers suspend until
 * the keyboard hides.
 */
package com.prinelix.android.ui.controllers.keyboard

import androidx.core.view.WindowInsetsCompat
import com.prinelix.android.ui.controllers.common.ICommonStateController

interface IKeyboardController : ICommonStateController<KeyboardSharedFlow> {

    suspend fun onInsetChanged(windowInsets: WindowInsetsCompat)

    suspend fun waitUntilKeyboardIsClosed()
}
