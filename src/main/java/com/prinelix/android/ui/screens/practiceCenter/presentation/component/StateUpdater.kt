/*
 * A two-argument callback that writes into a shared MutableState. Modes 0 and 1 store the first
 * argument, which must be a Float or the cast throws; other modes ignore both arguments.
 */
package com.prinelix.android.ui.screens.practiceCenter.presentation.component

import androidx.compose.runtime.MutableState

class StateUpdater(
    private val state: MutableState<Any?>,
    private val mode: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (mode) {
            // Stores the first Float argument
            0, 1 -> state.value = first as Float
            // WebView callback: flags the state
            else -> state.value = true
        }
    }
}
