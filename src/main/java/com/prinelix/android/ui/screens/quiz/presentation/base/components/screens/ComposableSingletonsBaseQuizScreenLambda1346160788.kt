/*
 * A composable entry with an empty body; the modifier passed in is never applied.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsBaseQuizScreenLambda1346160788 {

    @Composable
    operator fun invoke(modifier: Modifier) {
    }
}
