/*
 * Holds the fields of one complex-text answer. Only text, correctText and sourceAnswerId may be
 * null.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.ComplexTextAnswerKindEnum

data class QuestionPassingComplexTextAnswer(
  val id: String,
  val number: Int,
  val kind: ComplexTextAnswerKindEnum,
  val text: String?,
  val correct: Boolean,
  val correctText: String?,
  val sourceAnswerId: String?
) : Fragment.Data
