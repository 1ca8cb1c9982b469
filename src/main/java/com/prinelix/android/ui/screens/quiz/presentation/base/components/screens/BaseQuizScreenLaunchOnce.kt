/*
 * Runs once when the quiz screen starts: it reports QuizUIEvent.Setup through onEvent, then
 * switches off WebView debugging.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import android.webkit.WebView
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizUIEvent
import kotlinx.coroutines.CoroutineScope

internal class BaseQuizScreenLaunchOnce(
    private val onEvent: (QuizUIEvent) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onEvent(QuizUIEvent.Setup)

        // setWebContentsDebuggingEnabled is static, so it applies to every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(false)
    }
}
