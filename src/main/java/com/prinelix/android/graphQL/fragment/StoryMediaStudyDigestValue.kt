/*
 * Holds a required image source and integer value as fragment data.
 */
package com.prinelix.android.graphQL.fragment

data class StoryMediaStudyDigestValue(
  val image: Image,
  val `value`: kotlin.Int,
) : com.apollographql.apollo.api.Fragment.Data {
  data class Image(
    val src: kotlin.String,
  )
}
