/*
 * Lists the three required string fields a quiz media fragment reads, a video URL, a title and a
 * subtitle, with no nested objects, arguments or type conditions.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLString

object StoryMediaQuizSelections {
  val `quizMediaSelections`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "videoUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
