/*
 * Exposes only the companion constant typeTag, which is fixed at zero.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class FirstStreakEvent {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FirstStreakEvent").build()
  }
}
