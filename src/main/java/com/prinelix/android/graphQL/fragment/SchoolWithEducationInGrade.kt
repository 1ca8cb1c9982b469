/*
 * Holds a school shaped like School, except that its grades carry the GradeWithEducation fragment
 * instead of the plain Grade fragment. Equality and hashing are hand-written over id, name,
 * englishName and grades. Each nested Grade compares __typename and gradeWithEducation, so two
 * schools match only when every grade agrees, in the same list order.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class SchoolWithEducationInGrade(
  val id: String,
  val name: String,
  val grades: List<Grade>,
  val englishName: String
) : Fragment.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SchoolWithEducationInGrade) return false

        if (id != other.id) return false

        if (name != other.name) return false

        if (englishName != other.englishName) return false

        if (grades != other.grades) return false

        return true
    }

    /**
     * Combines the fields in the same order that equals tests them, multiplying by 31 at each
     * step.
     */
    override fun hashCode(): Int{
        var result = id.hashCode()
        result = 31 * result + (name.hashCode())
        result = 31 * result + (englishName.hashCode())
        result = 31 * result + (grades.hashCode())
        return result
    }

    override fun toString(): String =
        "SchoolWithEducationInGrade(id=$id, name=$name, englishName=$englishName, grades=$grades)"

  /**
   * This nested Grade has no custom toString, so the data-class version prints __typename and
   * gradeWithEducation.
   */
  data class Grade(
    val __typename: String,
    val gradeWithEducation: GradeWithEducation
  ) {
      override fun equals(other: Any?): Boolean {
          if (this === other) return true

          if (other !is SchoolWithEducationInGrade.Grade) return false

          if (__typename != other.__typename) return false

          if (gradeWithEducation != other.gradeWithEducation) return false

          return true
      }

      override fun hashCode(): Int{
          var result = __typename.hashCode()
          result = 31 * result + (gradeWithEducation.hashCode())
          return result
      }
  }
}
