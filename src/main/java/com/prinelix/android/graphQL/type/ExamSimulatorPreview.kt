/*
 * Exposes a zero Int type marker on the companion.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class ExamSimulatorPreview {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ExamSimulatorPreview").build()
  }
}
