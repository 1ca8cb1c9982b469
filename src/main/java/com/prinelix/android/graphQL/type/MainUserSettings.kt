/*
 * Holds the main user settings object type, built by the shared helper from its name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class MainUserSettings {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MainUserSettings").build()
  }
}
