/*
 * A no-argument action whose invoke always throws NullPointerException.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel

private class VideoPlayerLayoutAction : Function0<Unit> {
  override operator fun invoke(): Unit = throw NullPointerException()
}
