/*
 * Holds the ContentInterface InterfaceType, built from its name alone.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.InterfaceType

class ContentInterface {
  companion object {
    val contentType: InterfaceType = InterfaceType.Builder("ContentInterface").build()
  }
}
