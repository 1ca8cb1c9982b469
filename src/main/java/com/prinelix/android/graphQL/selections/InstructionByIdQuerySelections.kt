/*
 * Describes a query for one feature highlight, chosen by item's arguments. It reads text fields, a
 * status, a list of steps, and two stream manifests: one vertical and one wide. Each manifest
 * applies the shared DASH fields through a fragment on StreamManifestInterface. The fragment lists
 * every concrete type that implements the interface, so the fields apply whichever manifest type
 * the server returns. Lists are declared before the lists that nest them, because the object
 * initialises its properties in order.
 */
package com.prinelix.android.graphQL.selections


import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.StreamManifestInterfaceSelections
import com.prinelix.android.graphQL.type.FeatureHighlight
import com.prinelix.android.graphQL.type.FeatureHighlightStatusEnum
import com.prinelix.android.graphQL.type.FeatureHighlightsQScope
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.StreamManifest

// Selections for InstructionById
public object InstructionByIdQuerySelections {
    /**
     * The fragment applies when __typename is any of the five listed types, for example
     * "VideoStreamManifest". Any other type yields only __typename.
     */
    @JvmField
    public val verticalStreamSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "StreamManifestInterface",
          possibleTypes = listOf("GuideVideoStreamManifest", "StoryStreamManifest", "StreamManifest", "TeacherVideoStreamManifest", "VideoStreamManifest")
        )
                .selections(
                   StreamManifestInterfaceSelections.dashFields
                )
                .build()
    )

    /**
     * This has the same contents as verticalStreamSelections but is kept as a separate list for
     * the wide manifest.
     */
    @JvmField
    public val wideStreamSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "StreamManifestInterface",
          possibleTypes = listOf("GuideVideoStreamManifest", "StoryStreamManifest", "StreamManifest", "TeacherVideoStreamManifest", "VideoStreamManifest")
        )
                .selections(
                   StreamManifestInterfaceSelections.dashFields
                )
                .build()
    )

    /**
     * The type of steps reads from the inside out. The element is a non-null string, list() wraps
     * it, and the outer notNull makes the list itself required. For example, ["a", null] fails on
     * the null element, and a null steps fails on the outer check. The description is built
     * through the helper instead of a builder.
     */
    @JvmField
    public val itemFields: List<CompiledField> = listOf( 
       CompiledField.Builder(
          name="id",
          type =GraphQLID.type.notNull()
        ).build(),
       CompiledField.Builder(
          name="title",
          type =GraphQLString.type.notNull()
        ).build(),
       CompiledField.Builder(name = "description", type = GraphQLString.type).build(),
       CompiledField.Builder(
          name="steps",
          type =GraphQLString.type.notNull().list().notNull()
        ).build(),
       CompiledField.Builder(
          name="status",
          type =FeatureHighlightStatusEnum.type.notNull()
        ).build(),
       CompiledField.Builder(
          name="videoVerticalStreamManifest",
          type =StreamManifest.type.notNull()
        ).selections(
          verticalStreamSelections
        ).build(),
       CompiledField.Builder(
          name="videoWideStreamManifest",
          type =StreamManifest.type.notNull()
        ).selections(
          wideStreamSelections
        ).build()
    )

  /**
   * item is non-null, so a lookup that returns nothing fails the parse instead of yielding null.
   */
  @JvmField
  public val itemField: List<CompiledField> = listOf(
       CompiledField.Builder(
          name ="item",
          type =FeatureHighlight.type.notNull()
        ).arguments(run {
          // the builder is not used; the argument list comes from the helper
          CompiledArgument.Builder(`FeatureHighlightsQScope`.`argumentDefinition`)
          // The helper's list is the block's value and becomes item's arguments.
          listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder(name = "id").build()).value(CompiledVariable("id")).build())
        })
                .selections(
                  itemFields
                )
                .build()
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
                  itemField
                )
                .build()
    )

}
