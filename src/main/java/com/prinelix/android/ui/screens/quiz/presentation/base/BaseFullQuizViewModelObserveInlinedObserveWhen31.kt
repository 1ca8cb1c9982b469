/*
 * Collector that opens the quiz exit dialog on the view model for each Unit event.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import kotlinx.coroutines.flow.FlowCollector

@Suppress("MaxLineLength")
class BaseFullQuizViewModelObserveInlinedObserveWhen31(
    private val viewModel: BaseFullQuizViewModel<*>
) : FlowCollector<Unit> { override suspend fun emit(value: Unit) { viewModel.showExitQuizDialog() } }
