/*
 * Holds the fields of the ThumbnailSprite fragment as read by its response adapter.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class ThumbnailSprite(
  val urls: List<String>,
  val interval: Int,
  val thumbnailHeight: Int,
  val thumbnailWidth: Int,
  val thumbnailsCountX: Int,
  val thumbnailsCountY: Int
)  :Fragment.Data
