/*
 * Lists the fields selected for a chapter preview: a non-null id and a non-null name.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString

object ChapterPreviewSelections {
  /**
   * No nested objects or fragments, so this list can be reused anywhere a chapter is referenced.
   */
  @JvmField
  val chapterPreview: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
  ).build(), CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
  ).build())
}
