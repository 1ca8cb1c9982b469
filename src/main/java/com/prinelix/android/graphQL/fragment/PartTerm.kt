/*
 * Holds an id, a name and an English name as a fragment result value, all three required.
 * Equality, hashing and printing each use those three strings in the same order.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

class PartTerm(
  val id: String,
  val name: String,
  val englishName: String
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PartTerm) return false

    if (id != other.id) return false
    if (name != other.name) return false
    if (englishName != other.englishName) return false

    return true
  }

  override fun hashCode(): Int {
    // No field can be null, so each step uses the string hash directly with no zero fallback.
    var result = id.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + englishName.hashCode()
    return result
  }

  override fun toString(): String =
      "PartTerm(id=$id, name=$name, englishName=$englishName)"
}
