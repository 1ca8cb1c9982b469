/*
 * Parcelable question model used while a quiz is being taken, holding the question, its current
 * status and answers. The IQuestionData overrides let code that works on questions in general read
 * it.
 */
package com.prinelix.android.models.lesson.quiz

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuizPassingQuestion(
    override val id: String,
    override val text: String,
    override val kind: QuestionType,
    override val question: QuizQuestion?,
    override val status: QuizPassingQuestionStatus?,
    override val answers: List<QuizPassingAnswer>,
    override val supportPhrase: String? = null,
    override val mistakeFixed: Boolean = false,
    override val extraData: QuestionExtraData? = null
) : IQuestionData, Parcelable
