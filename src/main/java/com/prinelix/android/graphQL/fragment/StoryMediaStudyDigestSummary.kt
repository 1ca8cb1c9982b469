/*
 * Holds a study digest summary, three required counts and an image source, as fragment data.
 */
package com.prinelix.android.graphQL.fragment

data class StoryMediaStudyDigestSummary(
  val studyTimeHours: kotlin.Int,
  val questionCount: kotlin.Int,
  val videoCount: kotlin.Int,
  val image: Image,
) : com.apollographql.apollo.api.Fragment.Data {
  data class Image(
    val src: kotlin.String,
  )
}
