/*
 * Holds one shared CustomScalarType descriptor named ISO8601Date, created in the companion.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CustomScalarType

class ISO8601Date {
  companion object {
    val type: CustomScalarType = CustomScalarType("ISO8601Date", "java.time.LocalDate")
  }
}
