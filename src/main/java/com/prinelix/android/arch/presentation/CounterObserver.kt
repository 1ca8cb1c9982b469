/*
 * Callable counter-value sink for a dialog fragment; calling it has no effect, so every value is
 * dropped.
 */
package com.prinelix.android.arch.presentation

class CounterObserver(private val fragment: CommonDialogFragmentCompose) {

    suspend operator fun invoke(counterValue: Int) {
        // Значение только наблюдается, реакция на него не требуется
    }

}
