/*
 * Query result pairing a content question with its optional parent id.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class ContentQuestionWithParentId(
  val __typename: String,
  val parentId: String?,
  val contentQuestion: ContentQuestion
) : Fragment.Data
