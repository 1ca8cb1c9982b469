/*
 * Feeds a MutableStateFlow of Booleans into the deeplink lifecycle collector; a StateFlow never
 * completes, so run suspends until cancelled.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow

@Suppress("MaxLineLength")
class BaseFullQuizViewModelObserveInlinedObserveWhen2(
    private val flow: MutableStateFlow<Boolean>,
    private val viewModel: BaseFullQuizViewModel<*>,
    private val owner: LifecycleOwner
) { suspend fun run() {
    // StateFlow delivers its current value first, so the controller is updated at once on start.
    flow.collect(BaseFullQuizViewModelObserveInlinedObserveWhen21(viewModel, owner)
    )}
}
