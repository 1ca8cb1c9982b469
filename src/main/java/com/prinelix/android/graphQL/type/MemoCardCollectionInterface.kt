/*
 * Holds the memo card collection interface type, built from its name; MatchingPairsCollection
 * lists it as an implemented interface.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Коллекция с карточками мемоизации
 */
class MemoCardCollectionInterface {
  companion object {
    val type: InterfaceType =
        InterfaceType.Builder("MemoCardCollectionInterface").build()
  }
}
