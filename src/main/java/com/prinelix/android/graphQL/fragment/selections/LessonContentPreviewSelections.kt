/*
 * Describes a content preview that can be an offline material, a quiz or a video, each of which
 * reports a required id and name. contentPreviewSelections is the root: it reads __typename and
 * then offers one inline fragment per concrete type. Only the fragment whose type condition
 * matches the returned __typename applies. The three per-type lists are declared first so the root
 * can nest them.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString

object LessonContentPreviewSelections {
  private val idType: CustomScalarType = GraphQLID.type
  private val stringType: CustomScalarType = GraphQLString.type

  /**
   * Holds the same id and name fields as the quiz and video lists. Each fragment points to its own
   * list, so editing one list does not change the other two.
   */
  @JvmField
  val drabeRexPreviewSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id",
      type = idType.notNull()
    ).build(),
    CompiledField.Builder(
    name = "name",
    type = stringType.notNull()
    ).build(),

  )

  @JvmField
  val quizPreviewSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id",
      type = idType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = stringType.notNull()
    ).build(),
  )

  @JvmField
  val videoPreviewSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id",
      type = idType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = stringType.notNull()
    ).build(),
  )

  /**
   * For example, a response with __typename QuizPreview matches only the second fragment, so
   * quizPreviewSelections supplies its fields and the other two fragments are skipped. Without
   * __typename, the concrete type could not be chosen.
   */
  @JvmField
  val contentPreviewSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
    typeCondition = "DrabeRexPreview",
    possibleTypes = listOf("DrabeRexPreview")
    ).selections(
    drabeRexPreviewSelections
    ).build(),
    CompiledFragment.Builder(
    typeCondition = "QuizPreview",
    possibleTypes = listOf("QuizPreview")
    ).selections(
    quizPreviewSelections
    ).build(),
    CompiledFragment.Builder(
    typeCondition = "VideoPreview",
    possibleTypes = listOf("VideoPreview")
    ).selections(
    videoPreviewSelections
    ).build()
  )
}
