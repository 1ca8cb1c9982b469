/*
 * Converts question previews into titled UI blocks and narrows those blocks by a predicate.
 * toQuestionsBlock classifies each preview's answer outcome and category into a block, and
 * filterBlocks takes such blocks and returns new ones without changing its inputs. Both results
 * are immutable lists, which suit Compose state.
 */
package com.prinelix.android.ui.screens.practiceCenter.domain.entity

import com.prinelix.android.models.lesson.quiz.PracticeCenterQuestionPreview
import com.prinelix.android.models.lesson.quiz.QuizPassingQuestionStatus
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterQuestionState
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterQuestionsBlock
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

object PracticeCenterStateEntity {

  // Keeps only blocks with at least one matching question, each reduced to its matching questions.
  fun filterBlocks(
    filter: (PracticeCenterQuestionState) -> Boolean,
    blocks: ImmutableList<PracticeCenterQuestionsBlock>
  ): ImmutableList<PracticeCenterQuestionsBlock> {
    return blocks
      .filter {
        it.questions.isNotEmpty() && it.questions.any { question -> filter(question) }
      }.map {
        // The predicate runs again for each question here, so it must give the same answer on
        // every call or a kept block could end up empty.
        PracticeCenterQuestionsBlock(
          title = it.title,
          questions = it.questions.filter { question -> filter(question) }.toImmutableList()
        )
      }
      .toImmutableList()
  }

  /**
   * Keeps one state per preview, in the input order.
   */
  fun toQuestionsBlock(
    title: String,
    questions: List<PracticeCenterQuestionPreview>
  ): PracticeCenterQuestionsBlock {
    return PracticeCenterQuestionsBlock(
      title = title,
      questions = questions.map { question ->
        PracticeCenterQuestionState(
          questionId = question.id,
          status = when (question.status) {
            QuizPassingQuestionStatus.CORRECT -> PracticeCenterQuestionState.Status.Success
            // Partially correct answers count as mistakes, and any status other than these three
            // shows as Unanswered.
            QuizPassingQuestionStatus.INCORRECT,
            QuizPassingQuestionStatus.PARTIALLY -> PracticeCenterQuestionState.Status.Mistake
            else -> PracticeCenterQuestionState.Status.Unanswered
          },
          type = if (question.core) {
            PracticeCenterQuestionState.Type.Core
          } else {
            if (question.difficulty >= 3) {
              PracticeCenterQuestionState.Type.Hard
            } else {
              PracticeCenterQuestionState.Type.Common
            }
          },
          mistakeFixed = question.mistakeFixed
        )
      }.toImmutableList()
    )
  }
}
