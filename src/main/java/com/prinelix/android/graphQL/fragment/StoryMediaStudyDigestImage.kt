/*
 * Holds a required image source and sharing flag as fragment data.
 */
package com.prinelix.android.graphQL.fragment

data class StoryMediaStudyDigestImage(
  val image: Image,
  val canShare: kotlin.Boolean,
) : com.apollographql.apollo.api.Fragment.Data {
  data class Image(
    val src: kotlin.String,
  )
}
