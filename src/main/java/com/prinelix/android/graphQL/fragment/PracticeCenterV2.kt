/*
 * Holds the practice-center fragment: a question list, a banner, a progress level and three
 * counts. Every field is non-null, so the reading adapter must supply all of them.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.PracticeCenterProgressLevelEnum

data class PracticeCenterV2(
  val id: String,
  val questions: ArrayList<Question>,
  val banner: Banner,
  val fixingMistakeQuestionsCount: Int,
  val level: PracticeCenterProgressLevelEnum,
  val nextLevelAnsweredCorrectlyQuestionsCount: Int,
  val nextLevelQuestionsCount: Int
) : Fragment.Data {
  /**
   * Pairs the object's __typename with a question preview that is read from that same object.
   */
  data class Question(
    val __typename: String,
    val practiceCenterQuestionPreview: PracticeCenterQuestionPreview
  )

  data class Banner(
    val subtext: String,
    val title: String
  )
}
