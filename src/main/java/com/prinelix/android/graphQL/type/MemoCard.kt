/*
 * Creates the memo card union once, after loading the image and text card companions.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class MemoCard {
  companion object {
    val type: UnionType = UnionType("MemoCard")
  }
}
