/*
 * Exposes a zero placeholder that the join payload union reads to load this class.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class LiveStreamJoinSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "LiveStreamJoinSuccess").build()
  }
}
