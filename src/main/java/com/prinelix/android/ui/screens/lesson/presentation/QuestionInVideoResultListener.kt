/*
 * Turns a fragment result bundle into a view model event reporting that the user answered an
 * in-video question; the request key is ignored.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import android.os.Bundle
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonUIEvent

public class QuestionInVideoResultListener(
  private val fragment: LessonFragment,
) : Function2<String, Bundle, Unit> {
  override fun invoke(requestKey: String, bundle: Bundle) {
    // The safe cast yields null when the key is absent or holds a non-Int, so the event then
    // carries no rewind target.
    val rewindToSeconds = bundle.getSerializable("QUESTION_IN_VIDEO_REWIND_TO_SECONDS") as? Int
    val startAskingContentQuestion =
      bundle.getBoolean("QUESTION_IN_VIDEO_START_ASKING_CONTENT_QUESTION", true)
    fragment.viewModel.onUIEvent(
      LessonUIEvent.UserAnsweredQuestionInVideo(
        rewindTo = rewindToSeconds,
        startAskQuestionFlow = startAskingContentQuestion,
      ),
    )
  }
}
