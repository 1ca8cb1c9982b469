/*
 * Holds a required id and name and an image with a required src string.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class Avatar256(
  val id: String,
  val name: String,
  val image: Image
) : Fragment.Data {
  data class Image(
    val src: String
  )
}
