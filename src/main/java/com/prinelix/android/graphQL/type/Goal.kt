/*
 * Holds the object type named Goal, which the shared helper builds once.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class Goal {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name = "Goal").build()
  }
}
