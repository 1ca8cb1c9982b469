/*
 * A composable invoke whose body is empty, so it emits nothing and ignores the modifier.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsBaseQuizScreen1 {
    @Composable
    operator fun invoke(modifier: Modifier) {
    }
}
