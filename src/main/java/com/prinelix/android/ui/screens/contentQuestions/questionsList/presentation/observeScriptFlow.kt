package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

import com.prinelix.android.arch.domain.dto.SingleEventFlow

/**
 * Suspends while collecting script signals, handling each one with a ScriptCollector bound to this
 * view model.
 */
internal suspend inline fun observeScriptFlow(
    flow: SingleEventFlow<Unit>,
    viewModel: QuestionsViewModel
) {
    flow.collect(ScriptCollector(viewModel))
}
