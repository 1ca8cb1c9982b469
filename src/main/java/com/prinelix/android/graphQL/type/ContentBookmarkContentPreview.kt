/*
 * Union of the content previews a bookmark can point at.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

object ContentBookmarkContentPreview {
  public val type: UnionType = UnionType("ContentBookmarkContentPreview", DrabeRexPreview.type, QuestionPreview.type, QuizPreview.type, VideoPreview.type)
}
