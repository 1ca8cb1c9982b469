/*
 * Exposes only a zero placeholder; reading it loads the class.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class NewStreakEvent {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "NewStreakEvent").build()
  }
}
