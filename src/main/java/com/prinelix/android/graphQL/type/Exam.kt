/*
 * Exposes the Exam object type, built by name only.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class Exam {
  companion object {
    val type: ObjectType = ObjectType.Builder("Exam").build()
  }
}
