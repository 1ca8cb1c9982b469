/*
 * Exposes the CurrentContent object type, built by name with no interfaces.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class CurrentContent {
  companion object {
    val type: ObjectType = ObjectType.Builder("CurrentContent").build()
  }
}
