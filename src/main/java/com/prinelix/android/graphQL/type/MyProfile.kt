/*
 * Holds the user profile object type, built by the shared helper from its name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

/**
 * Профиль пользователя
 */
class MyProfile {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MyProfile").build()
  }
}
