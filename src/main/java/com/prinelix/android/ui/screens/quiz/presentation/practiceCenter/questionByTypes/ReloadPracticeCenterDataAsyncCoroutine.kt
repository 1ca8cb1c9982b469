/*
 * Runs reloadPracticeCenterData in coroutineScope and returns at once, without waiting for it.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes

import kotlinx.coroutines.launch

internal fun PracticeCenterQuizViewModel.reloadPracticeCenterDataAsync() {
    coroutineScope.launch { reloadPracticeCenterData() }
}
