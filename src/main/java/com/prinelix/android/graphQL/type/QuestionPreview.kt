/*
 * Exposes only a constant defaultValue of zero and builds no schema type.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class QuestionPreview {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "QuestionPreview").build()
  }
}
