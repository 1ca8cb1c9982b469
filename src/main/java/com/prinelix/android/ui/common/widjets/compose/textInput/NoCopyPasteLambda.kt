/*
 * Wraps composable content so any text field inside it uses the empty toolbar.
 */
@file:JvmName("EmptyTextToolbarKt")

package com.prinelix.android.ui.common.widjets.compose.textInput

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalTextToolbar

/**
 * Shows [content] without the copy and paste toolbar.
 */
@Composable
internal inline fun noCopyPaste(crossinline content: @Composable () -> Unit) {
    // Only composables below this provider get the empty toolbar; the rest of the screen keeps its
    // own.
    CompositionLocalProvider(LocalTextToolbar provides EmptyTextToolbar) {
        content()
    }
}
