/*
 * Holds the School fragment data: a school's id, name and English name, plus a list of grades in
 * which each entry pairs its __typename with the shared Grade fragment. Equality, hashing and the
 * text form are written out by hand and cover the same four fields.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class School(
  val id: String,
  val name: String,
  val grades: ArrayList<Grade>,
  val englishName: String
) : Fragment.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is School) return false

        if (id != other.id) return false

        if (name != other.name) return false

        if (englishName != other.englishName) return false

        if (grades != other.grades) return false

        return true
    }

    /**
     * Folds id, name, englishName and grades in the same order that equals tests them, multiplying
     * by 31 at each step, so Schools that are equal always share a hash. Int overflow simply
     * wraps.
     */
    override fun hashCode(): Int{
        var result = id.hashCode()
        result = 31 * result + (name.hashCode())
        result = 31 * result + (englishName.hashCode())
        result = 31 * result + (grades.hashCode())
        return result
    }

    /**
     * Prints englishName before grades, which differs from the constructor's order.
     */
    override fun toString(): String =
        "School(id=$id, name=$name, englishName=$englishName, grades=$grades)"

  /**
   * The grade property is fully qualified because, inside this class, the bare name Grade would
   * refer to this nested class itself.
   */
  data class Grade(
    val __typename: String,
    val grade: com.prinelix.android.graphQL.fragment.Grade
  ) {
      override fun equals(other: Any?): Boolean {
          if (this === other) return true

          if (other !is Grade) return false

          if (__typename != other.__typename) return false

          if (grade != other.grade) return false

          return true
      }

      override fun hashCode(): Int{
          var result = __typename.hashCode()
          result = 31 * result + (grade.hashCode())
          return result
      }
  }
}
