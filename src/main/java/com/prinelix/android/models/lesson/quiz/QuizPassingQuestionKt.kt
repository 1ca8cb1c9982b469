/*
 * Builds the QuizPassingQuestion model from three GraphQL fragment shapes: practice center, exam
 * simulator and story quiz. Each builder maps kind, status, explanation and answers through shared
 * converters. They differ in how much question metadata they keep and in where answers come from.
 * Only the practice center builder merges in an earlier passing: its answers replace the
 * question's own, and its id is added to the extra data.
 */
package com.prinelix.android.models.lesson.quiz

import com.prinelix.android.graphQL.fragment.PracticeCenterQuestion
import com.prinelix.android.graphQL.fragment.StoryQuizPassingQuestion
import com.prinelix.android.models.bookmark.BookmarkData
import com.prinelix.android.models.bookmark.fromFragment

/**
 * Starts from the bare question and overlays any passing the user already has for it, so the same
 * call serves first attempts and revisits.
 */
fun fromPracticeCenter(
    qqf: PracticeCenterQuestion,
    extraData: QuestionExtraData.PracticeCenter
): QuizPassingQuestion {
    // Null when the question has no passing or the passing is not a practice center one, which
    // drives every fallback below.
    val pqp = qqf.questionPassing?.onPracticeCenterQuestionPassing
    // Null if any link in the chain is missing. An empty but present list is not null, so it still
    // overrides the merged answers.
    val updatedAnswers = pqp?.question?.questionPassingQuestion?.answers?.map {
        it.questionPassingAnswer.fromQuestionPassingAnswer()
    }

    // Fresh answers with nothing selected or graded. Each wrapper fills only the slot matching the
    // fragment's concrete type and leaves the other null. A complex answer without a number gets
    // 0.
    val mergedAnswers = qqf.answers.map { ca ->
        QuizPassingAnswer(
            textAnswer = ca.onTextAnswer?.let {
                QuizPassingTextAnswer(id = it.id, text = it.text)
            },
            complexTextAnswer = ca.onComplexTextAnswer?.let {
                QuizPassingComplexTextAnswer(
                    id = it.id,
                    number = it.number ?: 0,
                    correct = false,
                    kind = it.kind.toComplexTextAnswerKind(),
                    text = null,
                    correctText = null
                )
            }
        )
    }.toList()

    // The top-level id doubles as the QuizQuestion id here. When a passing exists, extraData is
    // rebuilt with the passing question's id; otherwise it is passed through unchanged.
    return QuizPassingQuestion(
        id = qqf.id,
        text = qqf.text,
        kind = qqf.kind.fromGraphQLType(),
        question = QuizQuestion(
            id = qqf.id,
            canNewContentQuestion = qqf.canNewContentQuestionValue,
            canCreateContentQuestion = qqf.canCreateContentQuestionValue,
            text = qqf.text,
            explanation = qqf.explanation?.let { it.questionExplanation.toQuizQuestionExplanation() },
            bookmarkData = BookmarkData(
            bookmarks = qqf.bookmarks.nodes.map { it.contentBookmark.fromFragment() },
            bookmarksCount = qqf.bookmarksCount,
            canNewBookmark = qqf.canNewBookmark),
            kind = qqf.kind.fromGraphQLType(),
            isCore = qqf.core,
            difficulty = qqf.difficulty,
            optionalText = qqf.optionalText,
            isUsedInPastExam = qqf.usedInPastExam
        ),
        status = pqp?.question?.questionPassingQuestion?.status?.toQuizPassingQuestionStatus(),
        // Answers from an existing passing take precedence over the question's own answers
        answers = updatedAnswers ?: mergedAnswers,
        mistakeFixed = pqp?.mistakeFixed ?: false,
        extraData = pqp?.let { extraData.withPassingQuestionId(it.question.questionPassingQuestion.id) } ?: extraData
    )
}

/**
 * Exam simulator fragments already carry graded answers and status, so no merging is done;
 * mistakeFixed always starts false and extraData is used as given.
 */
fun fromExamSimulator(
    qf: com.prinelix.android.graphQL.fragment.QuizPassingQuestion,
    extraData: QuestionExtraData.ExamSimulator?
): QuizPassingQuestion {
    return QuizPassingQuestion(
        id = qf.id,
        text = qf.text,
        kind = qf.kind.fromGraphQLType(),
        question = qf.question?.let {
            // Built only when the fragment carries a nested question. Unlike the practice center
            // path it keeps contentQuestionsCount and leaves text and kind to QuizQuestion's
            // defaults.
            QuizQuestion(
                id = it.id,
                canNewContentQuestion = it.canNewContentQuestionValue,
                canCreateContentQuestion = it.canCreateContentQuestionValue,
                contentQuestionsCount = it.contentQuestionsCount,
                explanation = it.explanation?.let { ed -> ed.questionExplanation.toQuizQuestionExplanation() },
                bookmarkData = BookmarkData(
                    bookmarks = it.bookmarks.nodes.map { it.contentBookmark.fromFragment() },
                    bookmarksCount = it.bookmarksCount,
                    canNewBookmark = it.canNewBookmark),
                optionalText = it.optionalText,
                isCore = it.core,
                difficulty = it.difficulty,
                isUsedInPastExam = it.usedInPastExam
            )
        },
        status = qf.status?.toQuizPassingQuestionStatus(),
        answers = qf.answers.map { fromQuizPassingAnswer(it.quizPassingAnswer) },
        mistakeFixed = false,
        extraData = extraData
    )
}

/**
 * Story quizzes keep the least data: no bookmarks or counts, no extraData, and only text answers.
 */
fun fromStoryQuiz(
    qf: StoryQuizPassingQuestion
): QuizPassingQuestion {
    return QuizPassingQuestion(
        id = qf.id,
        text = qf.text,
        kind = qf.kind.fromGraphQLType(),
        question = qf.question?.let {
            // Only the id and explanation are carried over.
            QuizQuestion(
                id = it.id,
                explanation = it.explanation?.let { ed ->
                    ed.questionExplanation.toQuizQuestionExplanation() },
            )
        },
        status = qf.status?.toQuizPassingQuestionStatus(),
        answers = qf.answers.map { ans ->
            QuizPassingAnswer(
                textAnswer = ans.storyQuizPassingAnswer.onQuizPassingTextAnswer?.
                quizPassingTextAnswer?.toQuizPassingTextAnswer(),
                null
            )
        },
        mistakeFixed = false,
        extraData = null
    )
}
