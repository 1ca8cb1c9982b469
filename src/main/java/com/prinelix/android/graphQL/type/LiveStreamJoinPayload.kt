/*
 * Creates the join result union once, loading LiveStreamJoinSuccess first as its only referenced
 * member.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class LiveStreamJoinPayload {
  companion object {
    val type: UnionType = UnionType("LiveStreamJoinPayload")
  }
}
