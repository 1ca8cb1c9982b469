/*
 * Holds one answer of a question being passed, as a GraphQL fragment result. It has a required id,
 * text and correct/selected flags, plus an optional source answer id, AI result HTML, image and
 * user reaction. Equality, hashing and text form all cover every property, and the nested Image
 * holds one required src.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.AiResponseUserFeedbackReactionEnum

data class QuestionPassingTextAnswer(
  val id: kotlin.String,
  val correct: kotlin.Boolean,
  val selected: kotlin.Boolean,
  val text: kotlin.String,
  val sourceAnswerId: kotlin.String?,
  val aiResultHtml: kotlin.String?,
  val image: Image?,
  val userReaction: AiResponseUserFeedbackReactionEnum?,
) : Fragment.Data
{
  // Two answers are equal only when all eight properties match. This matches hashCode, which
  // combines the same eight properties.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is QuestionPassingTextAnswer) return false
    if (id != other.id) return false
    if (correct != other.correct) return false
    if (selected != other.selected) return false
    if (text != other.text) return false
    if (sourceAnswerId != other.sourceAnswerId) return false
    if (aiResultHtml != other.aiResultHtml) return false
    if (image != other.image) return false
    if (userReaction != other.userReaction) return false
    return true
  }

  // Folds each property in declaration order as result = 31 * result + hash. Null optional
  // properties add 0 through Kotlin's nullable hashCode, so a missing image and a null reaction
  // still hash consistently.
  override fun hashCode(): Int {
    var __result = 0
    __result = 31 * __result + id.hashCode()
    __result = 31 * __result + correct.hashCode()
    __result = 31 * __result + selected.hashCode()
    __result = 31 * __result + text.hashCode()
    __result = 31 * __result + sourceAnswerId.hashCode()
    __result = 31 * __result + aiResultHtml.hashCode()
    __result = 31 * __result + image.hashCode()
    __result = 31 * __result + userReaction.hashCode()
    return __result
  }

  // Lists every property, including the nested image's own toString, so nulls appear as "null".
  override fun toString(): String = "QuestionPassingTextAnswer(id=$id, correct=$correct, selected=$selected, text=$text, sourceAnswerId=$sourceAnswerId, aiResultHtml=$aiResultHtml, image=$image, userReaction=$userReaction)"

  data class Image(
    val src: kotlin.String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Image) return false
      if (src != other.src) return false
      return true
    }

    /**
     * With one property, the result is just src.hashCode(). For example, src "a" gives 31 * 0 + 97
     * = 97.
     */
    override fun hashCode(): Int {
      var __result = 0
      __result = 31 * __result + src.hashCode()
      return __result
    }

    override fun toString(): String = "Image(src=$src)"
  }
}
