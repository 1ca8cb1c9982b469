/*
 * Creates the memo card union once, after loading the image and text card companions.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class MemoCard {
  companion object {
    val unionType: UnionType

    init {
      // Member types are loaded before the union is created
      MemoCardImage.placeholder
      MemoCardText.placeholder
      unionType = UnionType("MemoCard")
    }
  }
}
