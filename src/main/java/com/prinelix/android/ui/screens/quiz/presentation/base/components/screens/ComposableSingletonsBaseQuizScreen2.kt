/*
 * Has an empty composable body: calling it with any modifier draws nothing.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsBaseQuizScreen2 {

    @Composable
    operator fun invoke(modifier: Modifier) {
    }
}
