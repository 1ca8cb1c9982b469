/*
 * Input identifying an image by both its id and name, neither nullable.
 */
package com.prinelix.android.graphQL.type

data class QaImageInput(
  val id: String,
  val name: String
)
