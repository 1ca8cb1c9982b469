/*
 * Describes a grade together with its education. It holds the same id, name, englishName and
 * Department fragment list as a plain grade, plus a required education enum value.
 * educationGradeSelections is the root, and departmentFragmentSelections is declared above it so
 * it is built before being nested under departments.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.Department
import com.prinelix.android.graphQL.type.EducationEnum
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString

object GradeWithEducationSelections {
  private val stringType: CustomScalarType = GraphQLString.type

  /**
   * __typename precedes the Department fragment so that each element's reported type is checked
   * before ShopDepartmentSelections.departmentFields is applied.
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
   * education is a required enum scalar, so unlike departments it needs no sub-selection.
   */
  @JvmField
  val educationGradeSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "englishName",
      type = stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "departments",
      type = Department.type.notNull().list().notNull()
    ).selections(
      departmentFragmentSelections
    ).build(),
    CompiledField.Builder(
      name = "education",
      type = EducationEnum.type.notNull()
    ).build(),
  )
}
