/*
 * Builds the selection tree for a study-guide pack: id, name, a cover image with arguments, a
 * grade, pack options and departments. The three object-valued fields reuse fragments from
 * GradeSelections, PsgPackOptionSelections and ShopDepartmentSelections. Each of these is wrapped
 * in a list that first asks for __typename and then applies the fragment for the single matching
 * type. The init block must keep each nested list ahead of psgPackSelections, which embeds all of
 * them.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.Department
import com.prinelix.android.graphQL.type.Grade
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.OptimizedImage
import com.prinelix.android.graphQL.type.PsgPack
import com.prinelix.android.graphQL.type.PsgPackOption

// @formatter:off
object PsgPackSelections {
  @JvmField
  public val srcSelections: List<CompiledField>

  @JvmField
  public val gradeSelections: List<CompiledSelection>

  @JvmField
  public val optionSelections: List<CompiledSelection>

  @JvmField
  public val departmentSelections: List<CompiledSelection>

  @JvmField
  public val psgPackSelections: List<CompiledField>

  init {
    srcSelections = listOf(CompiledField.Builder(
        name = "src", type = GraphQLString.type.notNull()
        ).build())
    // A grade only receives GradeSelections.gradeFieldSelections when its __typename is Grade, the
    // fragment's one possible type.
    gradeSelections = listOf(
        CompiledField.Builder(
        name = "__typename", type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder("Grade", listOf("Grade")).selections(GradeSelections.gradeFieldSelections).build(),
        )
    // This wraps PsgPackOptionSelections.psgPackOptionSelections, so each pack option read here
    // also carries its nested physical study guides with their id and name.
    optionSelections = listOf(
        CompiledField.Builder(
        name = "__typename", type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder("PsgPackOption", listOf("PsgPackOption")).selections(PsgPackOptionSelections.psgPackOptionSelections).build(),
        )
    departmentSelections = listOf(
        CompiledField.Builder(
        name = "__typename", type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder("Department", listOf("Department")).selections(ShopDepartmentSelections.departmentFields).build(),
        )
    // departments is [Department!]!, with both the list and its elements non-null. psgPackOptions
    // takes its type from SelectionHelpers.listTypeOf instead. coverImage passes
    // PsgPack.secondArgument before PsgPack.firstArgument and narrows the image to src.
    psgPackSelections = listOf(
        CompiledField.Builder(
        name = "id", type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
        name = "name", type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
        name = "coverImage", type = OptimizedImage.type.notNull()
        ).arguments(listOf(
        CompiledArgument.Builder(PsgPack.secondArgument).build(),
        CompiledArgument.Builder(PsgPack.firstArgument).build()
        )).selections(srcSelections).build(),
        CompiledField.Builder(
        name = "grade", type = Grade.type.notNull()
        ).selections(gradeSelections).build(),
        CompiledField.Builder(
        name = "psgPackOptions", type = PsgPackOption.type.notNull().list()
        ).selections(optionSelections).build(),
        CompiledField.Builder(
        name = "departments", type = Department.type.notNull().list().notNull()
        ).selections(departmentSelections).build()
        )
  }
}
// @formatter:on
