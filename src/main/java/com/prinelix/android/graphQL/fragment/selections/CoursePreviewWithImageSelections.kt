/*
 * Describes, as Apollo compiled selections, the fields a course-preview fragment reads: two
 * required strings, a required ID, and two optional images, each narrowed to a required src
 * string. The nested image lists feed the top-level selections list, so they are declared first.
 * Object properties initialize in textual order, and a sub-list used before its own declaration
 * would still be null when selections is built.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.CoursePreview
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.OptimizedImage

object CoursePreviewWithImageSelections {
  /**
   * Holds only src. The icon image itself is nullable, but when it is present its src is declared
   * non-null.
   */
  val iconImageSelections: List<CompiledSelection> = buildList {
      add(
          CompiledField.Builder(
            name = "src",
            type = GraphQLString.type.notNull()
          )
          .build())
    }

  val backgroundImageSelections: List<CompiledSelection> = buildList {
      add(
          CompiledField.Builder(
            name = "src",
            type = GraphQLString.type.notNull()
          )
          .build())
    }

  val selections: List<CompiledSelection> = buildList {
      add(
          CompiledField.Builder(
            name = "englishName",
            type = GraphQLString.type.notNull()
          )
          .build())
      add(
          CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
          )
          .build())
      add(
          CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
          )
          .build())
      // Takes its width and dpr arguments from definitions kept on CoursePreview, so the
      // requested size is governed by those definitions rather than here. backgroundImage below
      // follows the same pattern with its own pair.
      add(
          CompiledField.Builder(
            name = "iconImage",
            type = OptimizedImage.type
          )
          .arguments(listOf(
            CompiledArgument.Builder(CoursePreview.firstArgument).build(),
            CompiledArgument.Builder(CoursePreview.secondArgument).build(),
            ))
          .selections(iconImageSelections)
          .build())
      add(
          CompiledField.Builder(
            name = "backgroundImage",
            type = OptimizedImage.type
          )
          .arguments(listOf(
            CompiledArgument.Builder(CoursePreview.thirdArgument).build(),
            CompiledArgument.Builder(CoursePreview.fourthArgument).build(),
            ))
          .selections(backgroundImageSelections)
          .build())
    }
}
