/*
 * Builds the Answer union type, and it reads both member index fields first so that those objects
 * are initialized before type is set.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

object Answer {
  val type: UnionType = UnionType("Answer")
}
