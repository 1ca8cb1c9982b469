/*
 * Describes a query that lists feature highlights with their id, status, title and one cover image
 * source. The cover image takes two arguments. Unlike the single-item query, it uses no fragments
 * or __typename checks, so every field is read directly from the declared types. Lists are
 * declared leaf first so that each nested reference is initialised before its parent.
 */
package com.prinelix.android.graphQL.selections


import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.FeatureHighlight
import com.prinelix.android.graphQL.type.FeatureHighlightStatusEnum
import com.prinelix.android.graphQL.type.FeatureHighlightsQScope
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.OptimizedImage

// Selections for InstructionsList
public object InstructionsListQuerySelections {
    /**
     * Only the image's src is read, and it is non-null.
     */
    @JvmField
    public val coverImageSrcSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
          name="src",
          type =GraphQLString.type.notNull()
        ).build()
    )

    /**
     * All four fields are non-null, so an item without a cover image fails the parse.
     */
    @JvmField
    public val listItemFields: List<CompiledField> = listOf( 
       CompiledField.Builder(
          name="id",
          type =GraphQLID.type.notNull()
        ).build(),
       CompiledField.Builder(
          name="status",
          type =FeatureHighlightStatusEnum.type.notNull()
        ).build(),
       CompiledField.Builder(
          name="title",
          type =GraphQLString.type.notNull()
        ).build(),
       CompiledField.Builder(
          name="coverImage",
          type =OptimizedImage.type.notNull()
        ).arguments(listOf(CompiledArgument.Builder(FeatureHighlight.coverImageSecondArgument).value(CompiledVariable("dpr")).build(), CompiledArgument.Builder(FeatureHighlight.coverImageFirstArgument).value(CompiledVariable("courseSquareImageWidth")).build()))
                .selections(
                  coverImageSrcSelections
                )
                .build()
    )

  /**
   * The list field takes its type from the helper and its item fields from listItemFields.
   */
  @JvmField
  public val listField: List<CompiledField> = listOf(
        CompiledField.Builder(
          name = "list",
          type = FeatureHighlight.type.notNull().list().notNull()
        ).selections(
          listItemFields
        ).build()
    )

  /**
   * This is the root list of the query.
   */
  @JvmField
  public val featureHighlightsField: List<CompiledField> = listOf(
       CompiledField.Builder(
          name ="featureHighlights",
          type =FeatureHighlightsQScope.type.notNull()
        )
                .selections(
                  listField
                )
                .build()
    )

}
