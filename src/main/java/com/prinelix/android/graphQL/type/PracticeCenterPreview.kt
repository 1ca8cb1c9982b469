/*
 * Gives the companion a type value of the plain integer zero.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class PracticeCenterPreview {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PracticeCenterPreview").build()
  }
}
