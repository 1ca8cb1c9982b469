/*
 * Exposes the memo-game completion payload union type, initializing its single success member
 * before constructing the UnionType from the payload name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class CourseMemoCardCompleteMemoGamePayload {
  companion object {
    val type: UnionType = UnionType("CourseMemoCardCompleteMemoGamePayload")
  }
}
