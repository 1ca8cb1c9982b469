/*
 * Holds the schema object type named Student, built with no interfaces declared.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class Student {
  companion object {
    val type: ObjectType = ObjectType.Builder("Student").build()
  }
}
