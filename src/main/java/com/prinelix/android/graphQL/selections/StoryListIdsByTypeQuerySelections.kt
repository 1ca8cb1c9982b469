/*
 * Describes a query that reads only the IDs of story groups, along home, storiesV2 (with one
 * argument), list, then id. Lists are declared innermost first and homeSelections last, because
 * each list reads the one above it during object initialization.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.HomeQScope
import com.prinelix.android.graphQL.type.StoryGroup
import com.prinelix.android.graphQL.type.StoryGroupsList

public object StoryListIdsByTypeQuerySelections {
  @JvmField
  public val idSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * list is typed through StoryGroup.type.notNull().list().notNull() rather than
   * notNull(). It selects only the non-null id.
   */
  @JvmField
  public val storyGroupListSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "list",
      type = StoryGroup.type.notNull().list().notNull()
    ).selections(idSelections).build()
  )

  // The argument builder is created but unused; the arguments come from the helper.
  @JvmField
  public val storiesV2Selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "storiesV2",
      type = StoryGroupsList.type
    ).arguments(listOf(CompiledArgument.Builder(HomeQScope.argumentDefinition).build())).selections(storyGroupListSelections).build()
  )

  /**
   * home is non-null but storiesV2 beneath it has no notNull(), so data may stop at home.
   */
  @JvmField
  public val homeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "home",
      type = HomeQScope.type.notNull()
    ).selections(storiesV2Selections).build()
  )
}
