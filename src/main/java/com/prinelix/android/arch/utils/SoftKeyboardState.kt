/*
 * Whether the soft keyboard is shown, as Compose state that follows the IME insets.
 */
package com.prinelix.android.arch.utils

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun rememberIsSoftKeyboardOpenAsState(): State<Boolean> = rememberUpdatedState(WindowInsets.isImeVisible)
