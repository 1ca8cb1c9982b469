/*
 * Declares the selection for a pack option: its id and name plus a list of physical study guides,
 * each reduced to id and name. idNameSelections is built first because psgPackOptionSelections
 * nests it under physicalStudyGuides.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.PhysicalLannoZa

// @formatter:off
object PsgPackOptionSelections {
  @JvmField
  public val idNameSelections: List<CompiledField>

  @JvmField
  public val psgPackOptionSelections: List<CompiledField>

  init {
    idNameSelections = listOf(
        CompiledField.Builder(
        name = "id", type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
        name = "name", type = GraphQLString.type.notNull()
        ).build()
        )
    // physicalStudyGuides is typed [PhysicalLannoZa!], so the list itself may be null but every
    // element in it is declared non-null.
    psgPackOptionSelections = listOf(
        CompiledField.Builder(
        name = "id", type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
        name = "name", type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
        name = "physicalStudyGuides", type = PhysicalLannoZa.type.notNull().list()
        ).selections(idNameSelections).build()
        )
  }
}
// @formatter:on
