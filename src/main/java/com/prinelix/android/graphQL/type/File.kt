/*
 * Holds the object type named File, which the shared helper builds once.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class File {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name = "File").build()
  }
}
