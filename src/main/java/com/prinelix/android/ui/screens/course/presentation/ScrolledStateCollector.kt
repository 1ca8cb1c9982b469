/*
 * Turns each emitted number into a flag: above zero sets the shared state true, zero or negative
 * sets it false, so 0.5 gives true and 0 gives false.
 */
package com.prinelix.android.ui.screens.course.presentation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class ScrolledStateCollector(private val scrolledState: MutableState<Boolean>) :
    FlowCollector<Number> {
    override suspend fun emit(value: Number) {
        scrolledState.value = value.toFloat() > 0f
    }
}
