/*
 * Carries one question in progress and exposes every property through IQuestionData, so code
 * written against that interface can read it. Being a Parcelable data class, it gets generated
 * equals, hashCode, copy and parceling over all nine constructor properties. Each property type
 * must therefore be parcelable itself.
 */
package com.prinelix.android.models.lesson.quiz.separateQuestion

import android.os.Parcelable
import com.prinelix.android.models.lesson.quiz.IQuestionData
import com.prinelix.android.models.lesson.quiz.QuestionExtraData
import com.prinelix.android.models.lesson.quiz.QuestionType
import com.prinelix.android.models.lesson.quiz.QuizPassingAnswer
import com.prinelix.android.models.lesson.quiz.QuizPassingQuestionStatus
import com.prinelix.android.models.lesson.quiz.QuizQuestion
import kotlinx.parcelize.Parcelize

/**
 * The answers list may be empty, but it is never null. The other nullable fields may be absent.
 */
@Parcelize
data class QuestionPassingQuestion(
     override val id: String,
     override val text: String,
     override val kind: QuestionType,
     override val question: QuizQuestion?,
     override val status: QuizPassingQuestionStatus?,
     override val answers: List<QuizPassingAnswer>,
     override val supportPhrase: String?,
     override val mistakeFixed: Boolean,
     override val extraData: QuestionExtraData?,
) : IQuestionData, Parcelable
