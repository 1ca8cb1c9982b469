/*
 * Holds the ContentInterface InterfaceType, built from its name alone.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.InterfaceType

class ContentInterface {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("ContentInterface").build()
  }
}
