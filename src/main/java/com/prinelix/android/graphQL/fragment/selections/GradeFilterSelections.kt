/*
 * Defines the selection tree for a grade: required id, name and englishName, an optional image
 * fetched with size arguments, an optional kind enum and a departments list. filterSelections is
 * the root. image nests imageSelections and departments nests departmentSelections, and each is
 * declared above the root because object properties initialize in order. Each department is read
 * through a Department inline fragment, with fields taken from
 * OnboardingDepartmentFilterSelections.departmentSelections.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.Department
import com.prinelix.android.graphQL.type.Grade
import com.prinelix.android.graphQL.type.GradeKindEnum
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.OptimizedImage

object GradeFilterSelections {
  private val stringType: CustomScalarType = GraphQLString.type

  /**
   * Only the image src is read, and it is required whenever the image itself is present.
   */
  @JvmField
  val imageSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "src",
      type = stringType.notNull()
    ).build()
  )

  /**
   * __typename is selected alongside the fragment so the type of each department element is
   * checked before the Department fields are applied to it.
   */
  @JvmField
  val departmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Department",
      possibleTypes = listOf("Department")
    ).selections(
      OnboardingDepartmentFilterSelections.departmentSelections
    ).build()
  )

  /**
   * The image field passes two arguments built from Grade.argumentDefinition and Grade.secondArgumentDefinition. The
   * normalized cache keys a field by its argument values, so the same image asked for at a
   * different size is stored as a separate entry.
   */
  @JvmField
  val filterSelections: List<CompiledField> = listOf(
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
      name = "image",
      type = OptimizedImage.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(Grade.argumentDefinition).build(),
        CompiledArgument.Builder(Grade.secondArgumentDefinition).build()
      )
    ).selections(
      imageSelections
    ).build(),
    CompiledField.Builder(
      name = "kind",
      type = GradeKindEnum.type
    ).build(),
    CompiledField.Builder(
      name = "departments",
      type = Department.type.notNull().list().notNull()
    ).selections(
      departmentSelections
    ).build()
  )
}
