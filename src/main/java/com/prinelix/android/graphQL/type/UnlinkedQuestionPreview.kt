/*
 * Exposes a constant typeIndex of zero on the companion object.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class UnlinkedQuestionPreview {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UnlinkedQuestionPreview").build()
  }
}
