/*
 * Holds the memo card answer object type, built by the shared helper from its name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class MemoCardAnswer {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MemoCardAnswer").build()
  }
}
