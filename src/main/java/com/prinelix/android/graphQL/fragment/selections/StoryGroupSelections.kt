/*
 * Declares, as static Apollo selection trees, which fields a story group fragment reads. These are
 * the group's flags, id, name and kind, its optional course with icon and background images, its
 * required image, and its non-null list of stories, whose contents come from
 * StorySelections.storyFields. Leaf lists are declared first and nested into larger ones through
 * selections(), ending in storyGroupSelections. Object properties initialize in textual order, so
 * a list must stay above any list that references it, or that reference would read null during
 * initialization.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.Course
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.OptimizedImage
import com.prinelix.android.graphQL.type.Story
import com.prinelix.android.graphQL.type.StoryGroup
import com.prinelix.android.graphQL.type.StoryGroupKind

object StoryGroupSelections {
  /**
   * Each image field here asks only for its src string, and the three src lists are separate
   * values with identical content.
   */
  val `iconImageSrcSelections`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "src",
      type = GraphQLString.type.notNull()
    ).build()
  )

  val `backgroundImageSrcSelections`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "src",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Course is nullable in the parent, so this whole subtree may be absent. Inside it, id is
   * required while both images are nullable. The argument pairs come from constants on Course.
   * Apollo folds field arguments into the cached field name, so changing them changes which cached
   * entry is read.
   */
  val `courseSelections`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "iconImage",
      type = OptimizedImage.type
    )
    .arguments(listOf(
      CompiledArgument
        .Builder(
          Course.courseArgument4
        )
        .build()
      ,
      CompiledArgument
        .Builder(
          Course.courseArgument3
        )
        .build()
      ))
    .selections(iconImageSrcSelections)
    .build(),
    CompiledField.Builder(
      name = "backgroundImage",
      type = OptimizedImage.type
    )
    .arguments(listOf(
      CompiledArgument
        .Builder(
          Course.courseArgument2
        )
        .build()
      ,
      CompiledArgument
        .Builder(
          Course.courseArgument1
        )
        .build()
      ))
    .selections(backgroundImageSrcSelections)
    .build()
  )

  val `imageSrcSelections`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "src",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * __typename is fetched so the runtime can match each item against the Story type condition
   * before applying the Story fields.
   */
  val `storiesSelections`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Story",
      possibleTypes = listOf("Story")
    ).selections(StorySelections.storyFields)
    .build()
  )

  /**
   * storiesV2 is typed notNull().list().notNull(), so neither the list nor its elements may be
   * null, while an empty list still satisfies it. The image field, unlike the course images, is
   * required.
   */
  val `storyGroupSelections`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "course",
      type = Course.type
    ).selections(courseSelections)
    .build(),
    CompiledField.Builder(
      name = "hasNewStories",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = OptimizedImage.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument
        .Builder(
          StoryGroup.secondArgument
        )
        .build()
      ,
      CompiledArgument
        .Builder(
          StoryGroup.firstArgument
        )
        .build()
      ))
    .selections(imageSrcSelections)
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "kind",
      type = StoryGroupKind.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "storiesV2",
      type = Story.type.notNull().list().notNull()
    ).selections(storiesSelections)
    .build(),
    CompiledField.Builder(
      name = "hasStoryWithoutExpiration",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
}
