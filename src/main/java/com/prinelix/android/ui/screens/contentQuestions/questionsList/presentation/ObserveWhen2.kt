/*
 * Suspends the caller, collecting this source into an ObserveWhen2Collector bound to the given
 * view model.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

suspend fun QuestionsFlowsSpecialMap1.observeWhen2(
    viewModel: QuestionsViewModel
) = collect(ObserveWhen2Collector(
    viewModel
))
