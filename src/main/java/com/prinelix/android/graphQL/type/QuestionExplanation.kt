/*
 * Builds the QuestionExplanation union after touching PictureExplanation and VideoExplanation so
 * both initialize first; type is set once in init.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class QuestionExplanation {
  companion object {
    val type: UnionType

    init {
      // Reading the member types' fields initializes those classes first
      PictureExplanation.argumentOne
      VideoExplanation.code
      type = UnionType(name = "QuestionExplanation")
    }
  }
}
