/*
 * Forwards each dialog the flow emits to showDialog, in emission order; collect suspends the
 * calling coroutine until the flow completes.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation

import com.prinelix.android.ui.controllers.navigation.domain.Dialog
import kotlinx.coroutines.flow.Flow

/**
 * Показывает диалоги из переданного потока.
 */
private suspend fun DiscussionViewModel.observeDialogs(flow: Flow<Dialog>) {
    flow.collect { viewModelFlows.showDialog(it) }
}
