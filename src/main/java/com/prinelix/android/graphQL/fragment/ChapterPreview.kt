/*
 * Minimal chapter data: an id and a name, both required.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class ChapterPreview(
  val id: String,
  val name: String
) : Fragment.Data
