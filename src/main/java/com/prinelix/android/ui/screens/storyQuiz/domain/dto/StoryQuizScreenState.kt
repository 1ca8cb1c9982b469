/*
 * Models what the story-quiz screen can show: a quiz step, either a loaded question or a skeleton
 * placeholder, or the final result with per-question outcomes, a button and an optional image or
 * video explanation. Both quiz subtypes expose questionIndex and isSkipEnabled, so callers read
 * them without checking which is active.
 */
package com.prinelix.android.ui.screens.storyQuiz.domain.dto

import androidx.compose.runtime.Immutable
import com.prinelix.android.models.lesson.quiz.QuizQuestionExplanation
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import kotlinx.collections.immutable.ImmutableList

@Immutable
sealed interface StoryQuizScreenState {
  @Immutable
  sealed interface Quiz : StoryQuizScreenState {
    val questionIndex: Int
    val isSkipEnabled: Boolean

    /**
     * All answer ids default to null, meaning nothing is chosen or judged yet, and skip stays
     * enabled until a copy sets it false.
     */
    data class Question(
        val question: StoryQuizQuestion,
        val cssStyles: String?,
        val selectedAnswerId: String? = null,
        val correctAnswerId: String? = null,
        val incorrectAnswerId: String? = null,
        override val isSkipEnabled: Boolean = true
    ): Quiz {
      override val questionIndex: Int
        get() = question.index

      companion object
    }

    /**
     * Stands in while a question loads, reporting index 0 with skip always off.
     */
    data object Skeleton: Quiz {
      override val questionIndex: Int
        get() = 0

      override val isSkipEnabled: Boolean
        get() = false
    }
  }

  @Immutable
  data class Result(
      val gifUrl: String,
      val text: String,
      val questions: ImmutableList<Question>,
      val button: Button,
      val currentExplanation: Explanation?,
      val isEntering: Boolean
  ): StoryQuizScreenState {
    companion object

    @Immutable
    data class Question(
      val id: String,
      val text: String,
      val cssStyles: String?,
      val isCorrect: Boolean,
      val explanation: QuizQuestionExplanation?
    ) {
      companion object
    }

    data class Button(
        val text: String,
        val isLoading: Boolean = false
    ) {
      companion object
    }

    @Immutable
    sealed interface Explanation {
      val url: String?
      val args: VideoPlayerArgs?

      data class Image(override val url: String): Explanation {
        override val args: VideoPlayerArgs?
          get() = null
      }

      data class Video(override val args: VideoPlayerArgs): Explanation {
        override val url: String?
          get() = null
      }
    }
  }
}
