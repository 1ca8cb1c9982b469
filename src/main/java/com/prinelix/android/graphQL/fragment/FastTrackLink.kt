/*
 * Holds a link to a lesson as an id and a free flag. Equality and hashing use both, so the same id
 * with a different free value counts as a different link.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

class FastTrackLink(
  val id: String,
  val free: Boolean,
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is FastTrackLink) return false

    if (this.id != other.id) return false
    if (this.free != other.free) return false

    return true
  }

  override fun hashCode(): kotlin.Int {
    var result = id.hashCode()
    result = 31 * result + free.hashCode()
    return result
  }

  override fun toString(): String = "FastTrackLink(id=$id, free=$free)"
}
