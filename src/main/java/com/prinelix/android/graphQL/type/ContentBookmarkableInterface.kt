/*
 * Holds one InterfaceType for ContentBookmarkableInterface, built through InterfaceType.Builder
 * from its name alone with no further settings.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.InterfaceType

/**
 * The interface for core objects that can have bookmarks.
 */
@Suppress("ClassName")
class ContentBookmarkableInterface {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("ContentBookmarkableInterface").build()
  }
}
