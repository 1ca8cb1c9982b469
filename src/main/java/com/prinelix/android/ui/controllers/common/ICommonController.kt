/*
 * Contract for controllers: retry pending work, release it, expose an optional shared state flow,
 * and restore saved state.
 */
package com.prinelix.android.ui.controllers.common

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonViewModel
import kotlinx.coroutines.flow.Flow

interface ICommonController<SF> {
    suspend fun tryAgain()
    fun onClear()
    fun sharedFlow(): Flow<SF?>
    fun restoreState(model: CommonViewModel<*>?, savedState: SavedStateHandle)
}
