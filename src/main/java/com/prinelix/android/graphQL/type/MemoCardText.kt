/*
 * Exposes a zero placeholder that the MemoCard union reads to load this class.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class MemoCardText {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MemoCardText").build()
  }
}
