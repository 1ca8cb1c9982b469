/*
 * Builds the selection tree for a grade with its departments: required id, name and englishName,
 * and a departments list read through a Department inline fragment whose fields come from
 * ShopDepartmentSelections.departmentFields. gradeFieldSelections is the root and nests
 * departmentFragmentSelections under departments, which is why the fragment list is declared
 * first.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.Department
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString

object GradeSelections {
  private val stringType: CustomScalarType = GraphQLString.type

  /**
   * Pairs __typename with the fragment so that each list element is matched on the type it
   * reports.
   */
  @JvmField
  val departmentFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Department",
      possibleTypes = listOf("Department")
    ).selections(
      ShopDepartmentSelections.departmentFields
    ).build()
  )

  /**
   * The builders here take positional arguments, name first and then type, which is the same order
   * as the named form used in the other lists.
   */
  @JvmField
  val gradeFieldSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      "id",
      GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "name",
      stringType.notNull()
    ).build(),
    CompiledField.Builder(
      "englishName",
      stringType.notNull()
    ).build(),
    CompiledField.Builder(
      "departments",
      Department.type.notNull().list().notNull()
    ).selections(
      departmentFragmentSelections
    ).build()
  )
}
