/*
 * Holds a grade with its names and departments, each department pairing a type name with shop
 * department fields.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class Grade(
  val id: String,
  val name: String,
  val departments: ArrayList<Department>,
  val englishName: String
) : Fragment.Data {
  // Hashed and printed with englishName before departments
  override fun hashCode(): Int {
    // Combines all four properties that equals compares, so equal grades always hash alike.
    var result = id.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + englishName.hashCode()
    result = 31 * result + departments.hashCode()
    return result
  }

  override fun toString(): String =
    "Grade(id=$id, name=$name, englishName=$englishName, departments=$departments)"

  data class Department(
    val __typename: String,
    val shopDepartment: ShopDepartment
  )
}
