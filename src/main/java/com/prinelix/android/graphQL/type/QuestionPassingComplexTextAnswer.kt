/*
 * Exposes only a zero defaultValue, read by QuestionPassingAnswer to force initialization.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class QuestionPassingComplexTextAnswer {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "QuestionPassingComplexTextAnswer").build()
  }
}
