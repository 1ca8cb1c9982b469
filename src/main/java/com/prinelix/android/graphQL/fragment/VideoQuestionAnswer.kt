/*
 * Holds one answer choice of a video question: its id, its text and whether it is correct, and it
 * compares and hashes all three. With an id hashing to 1, text hashing to 2 and correct true,
 * hashCode gives (1*31+2)*31+1231 = 2254.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

class VideoQuestionAnswer(
  val id: String,
  val text: String,
  val correct: Boolean,
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is VideoQuestionAnswer &&
        id == other.id &&
        text == other.text &&
        correct == other.correct
  }

  override fun hashCode(): Int = (id.hashCode() * 31 + text.hashCode()) * 31 + correct.hashCode()

  override fun toString(): String = "VideoQuestionAnswer(id=$id, text=$text, correct=$correct)"
}
