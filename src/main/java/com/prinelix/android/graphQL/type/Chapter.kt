/*
 * Holds the Chapter schema object type, built once when the object is first accessed.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

object Chapter {
  val type: ObjectType = ObjectType.Builder("Chapter").build()
}
