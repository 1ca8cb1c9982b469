/*
 * Holds one pack option read from a GraphQL response: its id, its name and an optional list of
 * physical study guides, each with its own id and name. Both classes compare and hash by value,
 * and the outer comparison reaches each guide through the list's element-wise equals.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

class PsgPackOption(
  val id: String,
  val name: String,
  val physicalStudyGuides: List<PhysicalLannoZa>?,
) : Fragment.Data {
  override fun equals(other: kotlin.Any?): Boolean {
    if (this === other) return true
    if (other !is PsgPackOption) return false
    if (id != other.id) return false
    if (name != other.name) return false
    // A null list and an empty list are unequal here, though both hold no guides, and hashCode
    // keeps them apart too: null hashes to 0 and an empty list to 1.
    if (physicalStudyGuides != other.physicalStudyGuides) return false
    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + (physicalStudyGuides?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "PsgPackOption(id=$id, name=$name, physicalStudyGuides=$physicalStudyGuides)"

  class PhysicalLannoZa(
    val id: String,
    val name: String,
  ) {
    override fun equals(other: kotlin.Any?): Boolean {
      if (this === other) return true
      if (other !is PhysicalLannoZa) return false
      if (id != other.id) return false
      if (name != other.name) return false
      return true
    }

    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + name.hashCode()
      return result
    }

    override fun toString(): String = "PhysicalLannoZa(id=$id, name=$name)"
  }
}
