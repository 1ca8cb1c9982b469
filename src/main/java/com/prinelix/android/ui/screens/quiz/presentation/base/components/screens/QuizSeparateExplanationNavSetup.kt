/*
 * Suspending block that sends QuizUIEvent.SetupNavController, carrying the held NavHostController,
 * to the quiz callback.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import androidx.navigation.NavHostController
import com.prinelix.android.ui.screens.quiz.domain.dto.IBaseQuizUICallback
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizUIEvent
import kotlinx.coroutines.CoroutineScope

public class QuizSeparateExplanationNavSetup(
    private val callbackProvider: () -> Any?,
    private val navController: NavHostController
) : suspend (CoroutineScope) -> Unit {
    /**
     * The callback is fetched from callbackProvider on each call, not at construction; it must be
     * an IBaseQuizUICallback, since any other value, null included, makes the cast throw.
     */
    public override suspend fun invoke(scope: CoroutineScope) {
        (callbackProvider() as IBaseQuizUICallback)
            .onQuizUIEvent(event = QuizUIEvent.SetupNavController(navController = navController))
    }
}
