/*
 * Builds the ContentBookmarkUnlinkedContentPreview UnionType once, after forcing its four member
 * preview classes to load.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

// A type exclusively match UnlinkedQuiz, UnlinkedVideo, UnlinkedDrabeRex, UnlinkedQuestion
class ContentBookmarkUnlinkedContentPreview {
  companion object {
    val type: UnionType = UnionType("ContentBookmarkUnlinkedContentPreview")

    /**
     * The bare reads below discard their values. Each one only triggers that class's
     * initialisation before unionType is assigned.
     */
  }
}
