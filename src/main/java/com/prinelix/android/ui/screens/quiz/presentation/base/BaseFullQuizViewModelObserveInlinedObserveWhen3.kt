/*
 * Collects a SingleEventFlow into the exit-dialog collector, so every delivered event shows the
 * quiz exit dialog once.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.arch.domain.dto.SingleEventFlow

@Suppress("MaxLineLength")
class BaseFullQuizViewModelObserveInlinedObserveWhen3(
    private val flow: SingleEventFlow<*>,
    private val viewModel: BaseFullQuizViewModel<*>
) {
    suspend fun run() = flow.collect(BaseFullQuizViewModelObserveInlinedObserveWhen31(viewModel))
}
