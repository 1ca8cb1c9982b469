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
    val type: UnionType = UnionType("ContentPreviewV2")
  }
}
