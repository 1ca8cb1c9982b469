/*
 * Union of the picture and video explanations of a question.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class QuestionExplanation {
  companion object {
    val type: UnionType = UnionType("QuestionExplanation", PictureExplanation.type, VideoExplanation.type)
  }
}
