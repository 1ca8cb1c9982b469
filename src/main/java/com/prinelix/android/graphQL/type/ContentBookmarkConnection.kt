/*
 * Exposes the ContentBookmarkConnection ObjectType, created once through
 * OutlinedHelpers.objectType on first access.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType
import outline.OutlinedHelpers

object ContentBookmarkConnection {
  public val contentBookmarkConnectionType: ObjectType =
      OutlinedHelpers.objectType("ContentBookmarkConnection")
}
