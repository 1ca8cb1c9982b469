/*
 * Holds the ApplicationSettings schema object type, built when the object is first accessed.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

object ApplicationSettings {
  val type: ObjectType = ObjectType.Builder("ApplicationSettings").build()
}
