/*
 * Exposes only a constant defaultValue of zero and builds no schema type.
 */
package com.prinelix.android.graphQL.type

class QuestionPreview {
  companion object {
    val defaultValue: Int = 0
  }
}
