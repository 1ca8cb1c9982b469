/*
 * Builds the ContentPreviewV2 UnionType once, after reading a property of QuestionPreview and of
 * VideoPreview so that both classes initialise first.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

/**
 * Exclusive match between VideoPreview, QuestionPreview
 */
@Suppress("ClassName")
class ContentPreviewV2 {
  companion object {
    val unionType: UnionType

    init {
      // Member types are initialised before the union
      com.prinelix.android.graphQL.type.QuestionPreview.defaultValue
      com.prinelix.android.graphQL.type.VideoPreview.firstArgument
      unionType = UnionType("ContentPreviewV2")
    }
  }
}
