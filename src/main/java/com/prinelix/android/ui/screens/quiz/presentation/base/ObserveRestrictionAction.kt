/*
 * Collects a stream of nullable Boolean restriction flags until it completes or is cancelled,
 * passing each flag to ObserveRestrictionCollector, which may show the restriction dialog and
 * clears the stored flag.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.Flow

class ObserveRestrictionAction(
    private val source: Flow<Boolean?>,
    private val savedStateHandle: SavedStateHandle,
    private val viewModel: BaseFullQuizViewModel<*>,
) {

    suspend fun run() {
        source.collect(
            ObserveRestrictionCollector(
                savedStateHandle = savedStateHandle,
                viewModel = viewModel,
            ),
        )
    }
}
