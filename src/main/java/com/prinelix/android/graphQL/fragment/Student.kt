/*
 * Holds one student record read from a GraphQL response: an id, a full name and a nested grade.
 * Equality and hashing are based on these field values, so two instances with the same fields
 * compare and hash alike. The nested Grade pairs the response's __typename with a package-level
 * Grade fragment read from the same JSON object.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

class Student(
  public val id: String,
  public val grade: Grade,
  public val fullName: String,
) : Fragment.Data {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Student) return false
    if (id != other.id) return false
    if (grade != other.grade) return false
    if (fullName != other.fullName) return false
    return true
  }

  /**
   * Combines the field hashes as 31*h(id)+h(grade), then multiplies that by 31 and adds
   * h(fullName). Int overflow wraps silently, and equal fields still give equal results, so the
   * hash stays consistent with equals.
   */
  public override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + grade.hashCode()
    result = 31 * result + fullName.hashCode()
    return result
  }

  public override fun toString(): String = buildString {
    append("Student(")
    append("id=")
    append(id)
    append(", ")
    append("grade=")
    append(grade)
    append(", ")
    append("fullName=")
    append(fullName)
    append(")")
  }

  /**
   * Shares its simple name with the package-level Grade, so the field below must use the fully
   * qualified name to refer to that other type.
   */
  public class Grade(
    public val __typename: String,
    public val grade: com.prinelix.android.graphQL.fragment.Grade,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Grade) return false
      if (__typename != other.__typename) return false
      if (grade != other.grade) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + grade.hashCode()
      return result
    }

    public override fun toString(): String = buildString {
      append("Grade(")
      append("__typename=")
      append(__typename)
      append(", ")
      append("grade=")
      append(grade)
      append(")")
    }
  }
}
