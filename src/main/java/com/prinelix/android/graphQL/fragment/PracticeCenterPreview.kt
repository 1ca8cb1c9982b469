/*
 * Holds the PracticeCenterPreview fragment on PracticeCenterV2: the id, the banner texts, the
 * level and the question counts, without the question list that PracticeCenterV2 carries.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.PracticeCenterProgressLevelEnum

data class PracticeCenterPreview(
  val id: String,
  val banner: Banner,
  val fixingMistakeQuestionsCount: Int,
  val level: PracticeCenterProgressLevelEnum,
  val nextLevelAnsweredCorrectlyQuestionsCount: Int,
  val nextLevelQuestionsCount: Int
) : Fragment.Data {
  data class Banner(
    val subtext: String,
    val title: String
  )
}
