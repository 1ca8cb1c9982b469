/*
 * Holds one complex text answer option. Equality and hashing cover all six properties, and a null
 * text or correctText hashes as 0.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

public data class QuizPassingComplexTextAnswer(
  public val id: String,
  public val number: Int,
  public val kind: com.prinelix.android.graphQL.type.ComplexTextAnswerKindEnum,
  public val text: String?,
  public val correct: Boolean,
  public val correctText: String?,
) : Fragment.Data {
  override fun toString(): String = "QuizPassingComplexTextAnswer(id=$id, number=$number, kind=$kind, text=$text, correct=$correct, correctText=$correctText)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is QuizPassingComplexTextAnswer) return false
    return id == other.id &&
        number == other.number &&
        kind == other.kind &&
        text == other.text &&
        correct == other.correct &&
        correctText == other.correctText
  }

  /**
   * Uses the usual 31-multiplier hash over the fields in declaration order, so any two answers
   * that equals treats as equal get the same hash.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + number.hashCode()
    result = 31 * result + kind.hashCode()
    result = 31 * result + (text?.hashCode() ?: 0)
    result = 31 * result + correct.hashCode()
    result = 31 * result + (correctText?.hashCode() ?: 0)
    return result
  }
}
