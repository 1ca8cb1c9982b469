/*
 * Reads a state's value as a Number, truncates it to an Int by way of Float (2.7 gives 2), and
 * passes it to the suspending block on each invoke.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent

private class QuestionWithAnswersLaunchIf(
    private val state: androidx.compose.runtime.MutableState<*>,
    private val block: suspend (Int) -> Unit
) {
    private val value: Int
        get() = (state.value as Number).toFloat().toInt()

    suspend operator fun invoke(coroutineScope: kotlinx.coroutines.CoroutineScope) {
        block(value)
    }
}
