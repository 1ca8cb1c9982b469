/*
 * Collects a Boolean flow, passing every value to a
 * BaseFullQuizViewModelObserveInlinedObserveWhen11 collector built around the view model; run
 * suspends while collecting.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import kotlinx.coroutines.flow.Flow

@Suppress("MaxLineLength")
class BaseFullQuizViewModelObserveInlinedObserveWhen1(
    private val flow: Flow<Boolean>,
    private val viewModel: BaseFullQuizViewModel<*>
) { suspend fun run() = flow.collect(
    BaseFullQuizViewModelObserveInlinedObserveWhen11(viewModel)
)}
