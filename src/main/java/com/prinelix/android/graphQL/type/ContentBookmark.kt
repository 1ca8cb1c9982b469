/*
 * Exposes the ContentBookmark ObjectType, created once through OutlinedHelpers.objectType.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType
import outline.OutlinedHelpers

object ContentBookmark {
  public val contentBookmarkType: ObjectType = OutlinedHelpers.objectType("ContentBookmark")
}
