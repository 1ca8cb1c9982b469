/*
 * Handles leaving the quiz: with OpenAI support it navigates back at once, otherwise it asks for
 * confirmation through a dialog.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import androidx.navigation.NavHostController
import com.prinelix.android.ui.controllers.navigation.domain.Dialog

internal fun BaseQuizViewModel<*>.onQuizCancel() {
    if (hasOpenAiSupport()) {
        // A NavHostController pops its own back stack; any other navigator uses navigateBack.
        when (val nav = getNavigator()) {
            is NavHostController -> nav.popBackStack()
            else -> nav.navigateBack()
        }
    } else {
        viewModelFlows.showDialog(Dialog.CONFIRM_EXIT_QUIZ)
    }
}
