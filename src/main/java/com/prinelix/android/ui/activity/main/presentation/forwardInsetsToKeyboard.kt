/*
 * Forwards changed window insets to the keyboard controller of this view model.
 */
package com.prinelix.android.ui.activity.main.presentation

import androidx.core.view.WindowInsetsCompat

private suspend fun MainActivityViewModel.forwardInsetsToKeyboard(insets: WindowInsetsCompat) {
    keyboardController.onInsetChanged(insets)
}
