/*
 * Creates the linked content preview union once, after loading the exam simulator and quiz preview
 * companions.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class LinkedContentPreview {
  companion object {
    val type: UnionType = UnionType("LinkedContentPreview")
  }
}
