/*
 * Wraps an Offset callback in a named function class whose invoke passes each offset straight to
 * onOffset.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components

import androidx.compose.ui.geometry.Offset

internal class ContentLayoutOffsetLambda(private val onOffset: (Offset) -> Unit) :
    (Offset) -> Unit {
    override fun invoke(it: Offset) {
        onOffset(it)
    }
}
