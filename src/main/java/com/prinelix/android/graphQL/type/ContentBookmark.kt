/*
 * Exposes the ContentBookmark ObjectType, created once through OutlinedHelpers.objectType.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

object ContentBookmark {
  public val type: ObjectType = ObjectType.Builder(name = "ContentBookmark").build()
}
