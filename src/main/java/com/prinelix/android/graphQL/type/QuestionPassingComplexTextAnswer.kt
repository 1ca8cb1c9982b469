/*
 * Exposes only a zero defaultValue, read by QuestionPassingAnswer to force initialization.
 */
package com.prinelix.android.graphQL.type

class QuestionPassingComplexTextAnswer {
  companion object {
    val defaultValue: Int = 0
  }
}
