/*
 * Exposes the object type for the user's current locale, built by name only.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

/**
 * Represents the current locale of the user
 */
class CurrentLocale {
  companion object {
    val type: ObjectType = ObjectType.Builder("CurrentLocale").build()
  }
}
