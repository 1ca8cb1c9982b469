/*
 * Exposes the Education object type, built by name only.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class Education {
  companion object {
    val type: ObjectType = ObjectType.Builder("Education").build()
  }
}
