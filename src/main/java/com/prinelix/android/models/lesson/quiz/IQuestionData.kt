/*
 * Read-only contract for one quiz question: its id, texts, kind, nullable passing status, answers
 * of unspecified element type and optional extra data.
 */
package com.prinelix.android.models.lesson.quiz

interface IQuestionData {
    val id: String
    val question: QuizQuestion?
    val text: String
    val kind: QuestionType
    val status: QuizPassingQuestionStatus?
    val answers: List<*>
    val supportPhrase: String?
    val mistakeFixed: Boolean
    val extraData: QuestionExtraData?
}
