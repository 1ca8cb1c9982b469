/*
 * Exposes the object type for the current user, built by name only.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

/**
 * A currently logged in user
 */
class CurrentUser {
  companion object {
    val type: ObjectType = ObjectType.Builder("CurrentUser").build()
  }
}
