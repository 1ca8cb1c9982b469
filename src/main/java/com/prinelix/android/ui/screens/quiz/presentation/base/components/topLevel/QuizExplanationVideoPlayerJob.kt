/*
 * A suspend function object over CoroutineScope whose invoke always throws NullPointerException
 * instead of completing.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel

import kotlinx.coroutines.CoroutineScope

private class QuizExplanationVideoPlayerJob : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(p1: CoroutineScope): Unit = throw NullPointerException()
}
