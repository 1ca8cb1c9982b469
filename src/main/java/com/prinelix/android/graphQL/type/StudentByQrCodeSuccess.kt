/*
 * Exposes only a zero placeholder value and declares no schema type of its own.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class StudentByQrCodeSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "StudentByQrCodeSuccess").build()
  }
}
