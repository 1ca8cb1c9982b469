/*
 * Describes a GraphQL query for the current user's graduation, made up of an oldGrade and a
 * newGrade, each with names and a department list. The single variable dpr is written by
 * serializeVariables and used for every image(width: _256) request, on the new grade and inside
 * the department fragment. adapter() parses the reply into Data → Account → CurrentUser →
 * Graduation, whose NewGrade and OldGrade hold Department and Department1 lists. As a data class,
 * two queries are equal exactly when their dpr values match.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.UserGraduationQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.UserGraduationQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.OnboardingDepartmentFilter

data class UserGraduationQuery(
  val dpr: Int,
) : Query<UserGraduationQuery.Data> {
  override fun adapter(): ObjectAdapter<Data> = UserGraduationQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The name must be written before its value, and the key must match the $dpr declared in the
    // document. That variable is declared Int!, so a misnamed key leaves a required variable
    // unset.
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = UserGraduationQuerySelections.__root)
  .build()


  override fun name(): String = OPERATION_NAME

  data class Account(
    val currentUser: CurrentUser?,
  )

  data class CurrentUser(
    val graduation: Graduation?,
  )

  data class Data(
    val account: Account,
  ) : Query.Data

  data class Department(
    val __typename: String,
    val onboardingDepartmentFilter: OnboardingDepartmentFilter,
  )

  data class Department1(
    val __typename: String,
    val onboardingDepartmentFilter: OnboardingDepartmentFilter,
  )

  data class Graduation(
    val newGrade: NewGrade,
    val oldGrade: OldGrade,
  )

  data class Image(
    val src: String,
  )

  /**
   * Only the new grade asks for an image, and image is nullable, so a grade may come back without
   * one.
   */
  data class NewGrade(
    val name: String,
    val englishName: String,
    val image: Image?,
    val departments: List<Department>,
  )

  // The constructor takes the departments first; equality, hashing and text follow the field order.
  class OldGrade(
    val departments: List<Department1>,
    val name: String,
    val englishName: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OldGrade) return false
      return name == other.name && englishName == other.englishName && departments == other.departments
    }

    /**
     * This hashes the same three fields that equals compares, so equal grades always hash alike.
     * For example, name "a" (97) and englishName "b" (98) give (97*31+98)*31 = 96255, plus the
     * departments hash.
     */
    override fun hashCode(): Int =
        (name.hashCode() * 31 + englishName.hashCode()) * 31 + departments.hashCode()

    override fun toString(): String =
        "OldGrade(name=$name, englishName=$englishName, departments=$departments)"
  }

  companion object {
    /**
     * $dpr is used inside the OnboardingDepartmentFilter fragment too, so department images in
     * both grades follow the same dpr as the new grade's image.
     */
    val OPERATION_DOCUMENT: String =
        "query UserGraduation(\$dpr: Int!) { account { currentUser { graduation { newGrade { name englishName image(width: _256, dpr: \$dpr) { src } departments { __typename ...OnboardingDepartmentFilter } } oldGrade { name englishName departments { __typename ...OnboardingDepartmentFilter } } } } } }  fragment OnboardingDepartmentFilter on Department { id name englishName image(width: _256, dpr: \$dpr) { src } }"

    val OPERATION_ID: String = "cfdb157ee1c0439ba3d8efa7878f3ce690ee78a46ef8180adc68e5cfc772917e"

    val OPERATION_NAME: String = "UserGraduation"
  }
}
