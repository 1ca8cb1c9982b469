/*
 * Two mappers turn GraphQL answer fragments into QuizPassingAnswer, one for question-level answers
 * and one for quiz-level answers. Each checks both inline answer variants on its own, and an
 * absent variant becomes null, so the result's two fields can be filled independently.
 */
package com.prinelix.android.models.lesson.quiz

import com.prinelix.android.graphQL.fragment.QuestionPassingAnswer
import com.prinelix.android.models.lesson.UserReaction

/**
 * The answer id prefers sourceAnswerId and falls back to the fragment's own id. The reaction is
 * rebuilt from its raw value with UserReaction.fromRawValue.
 */
fun QuestionPassingAnswer.fromQuestionPassingAnswer(): QuizPassingAnswer =
    QuizPassingAnswer(
        textAnswer = onQuestionPassingTextAnswer?.questionPassingTextAnswer?.run {
            QuizPassingTextAnswer(
                id = sourceAnswerId ?: id,
                correct = correct,
                selected = selected,
                text = text,
                userImageUrl = image?.src,
                aiAnswer = aiResultHtml,
                userReaction = userReaction?.let { UserReaction.fromRawValue(it.rawValue) }
            )
        },
        complexTextAnswer = onQuestionPassingComplexTextAnswer?.questionPassingComplexTextAnswer?.run {
            QuizPassingComplexTextAnswer(
                id = sourceAnswerId ?: id,
                number = number,
                correct = correct,
                kind = kind.toComplexTextAnswerKind(),
                text = text,
                correctText = correctText
            )
        }
    )

/**
 * Fully qualified names are needed because the GraphQL fragment and the model are both called
 * QuizPassingAnswer. The complex answer here takes its own id directly, with no sourceAnswerId
 * fallback. The text answer is built by toQuizPassingTextAnswer.
 */
fun fromQuizPassingAnswer(
    answer: com.prinelix.android.graphQL.fragment.QuizPassingAnswer,
): com.prinelix.android.models.lesson.quiz.QuizPassingAnswer =
    QuizPassingAnswer(
        textAnswer = answer.onQuizPassingTextAnswer?.quizPassingTextAnswer?.toQuizPassingTextAnswer(),
        complexTextAnswer = answer.onQuizPassingComplexTextAnswer?.quizPassingComplexTextAnswer?.run {
            QuizPassingComplexTextAnswer(
                id = id,
                number = number,
                correct = correct,
                kind = kind.toComplexTextAnswerKind(),
                text = text,
                correctText = correctText
            )
        }
    )
