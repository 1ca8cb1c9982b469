/*
 * Holds one quiz-passing question as Apollo fragment data: its text, kind and status, optional
 * question details, and a list of answers.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.QuestionType
import com.prinelix.android.graphQL.type.QuizPassingQuestionStatus

/**
 * status and question may be null, so a question can arrive with no details and no
 * QuizPassingQuestionStatus.
 */
data class QuestionPassingQuestion(
    val id: String,
    val text: String,
    val kind: QuestionType,
    val question: Question?,
    val answers: List<Answer>,
    val status: QuizPassingQuestionStatus?
) : Fragment.Data {
    /**
     * bookmarksCount is stored separately, not computed from bookmarks.nodes, so the two can
     * differ.
     */
    data class Question(
        val id: String,
        val difficulty: Int,
        val core: Boolean,
        val usedInPastExam: Boolean,
        val explanation: Explanation?,
        val optionalText: String?,
        val contentQuestionsCount: Int,
        val canCreateContentQuestionValue: Boolean,
        val canNewContentQuestionValue: Boolean,
        val bookmarks: Bookmarks,
        val bookmarksCount: Int,
        val canNewBookmark: Boolean
    )
    /**
     * Pairs each QuestionPassingAnswer with its __typename string.
     */
    data class Answer(
        val __typename: String,
        val questionPassingAnswer: QuestionPassingAnswer
    )
    /**
     * Wraps QuestionExplanation with its __typename.
     */
    data class Explanation(
        val __typename: String,
        val questionExplanation: QuestionExplanation
    )
    data class Bookmarks(
        val nodes: List<Node>
    )
    /**
     * Wraps each ContentBookmark with its __typename.
     */
    data class Node(
        val __typename: String,
        val contentBookmark: ContentBookmark
    )
}
