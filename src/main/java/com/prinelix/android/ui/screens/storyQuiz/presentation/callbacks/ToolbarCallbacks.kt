/*
 * Declares an empty, Compose-stable toolbar callback contract with a shared, lazily built no-op
 * instance.
 */
package com.prinelix.android.ui.screens.storyQuiz.presentation.callbacks

import androidx.compose.runtime.Immutable

@Immutable
internal interface ToolbarCallbacks {
    companion object {
        val EMPTY: ToolbarCallbacks by lazy { object : ToolbarCallbacks {} }
    }
}
