/*
 * Holds one page's cursor bounds and whether more pages exist before or after it. Equality,
 * hashing and printing all use the same four properties, so two instances from separate responses
 * compare equal when their cursor data matches.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

class PageInfo(
  val endCursor: String?,
  val hasNextPage: Boolean,
  val hasPreviousPage: Boolean,
  val startCursor: String?
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PageInfo) return false

    if (endCursor != other.endCursor) return false
    if (hasNextPage != other.hasNextPage) return false
    if (hasPreviousPage != other.hasPreviousPage) return false
    if (startCursor != other.startCursor) return false

    return true
  }

  override fun hashCode(): Int {
    // Null cursors hash as 0 and booleans as 1231 or 1237. With both cursors null and both flags
    // false, the result goes 0, 1237, 39584, 1227104.
    var result = endCursor?.hashCode() ?: 0
    result = 31 * result + hasNextPage.hashCode()
    result = 31 * result + hasPreviousPage.hashCode()
    result = 31 * result + (startCursor?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "PageInfo(endCursor=$endCursor, hasNextPage=$hasNextPage, hasPreviousPage=$hasPreviousPage, startCursor=$startCursor)"
}
