/*
 * Exposes the ExamSimulator object type, built by name only.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class ExamSimulator {
  companion object {
    val type: ObjectType = ObjectType.Builder("ExamSimulator").build()
  }
}
