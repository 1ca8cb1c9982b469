/*
 * Touches four preview member objects, then assigns the preview UnionType. The defaultValue, index
 * and firstArgument properties are read only so each object initializes first.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

object ContentBookmarkContentPreview {
  public val type: UnionType

  init {
    // Reads the member types so they are initialized before the union type
    DrabeRexPreview.defaultValue
    QuestionPreview.type
    QuizPreview.index
    VideoPreview.firstArgument
    type = UnionType(name = "ContentBookmarkContentPreview")
  }
}
