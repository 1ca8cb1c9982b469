/*
 * Keeps three shared composable lambdas that take a Modifier. Each one forwards the modifier to
 * one of the empty invoke objects in this package.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletonsBaseQuizScreen {

    @JvmField
    val secondQuizScreenLambda =
        @Composable
        { modifier: Modifier -> ComposableSingletonsBaseQuizScreenLambda1346160788(modifier) }
    val baseQuizScreenLambda: @Composable (Modifier) -> Unit =
        @Composable
        { modifier: Modifier ->
            ComposableSingletonsBaseQuizScreen1(modifier)
        }
    private val unusedQuizScreenLambda =
        @Composable
        { modifier: Modifier -> ComposableSingletonsBaseQuizScreen2(modifier) }
}
