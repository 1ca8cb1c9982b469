/*
 * Holds one shared CustomScalarType descriptor named ISO8601DateTime, created in the companion.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CustomScalarType

class ISO8601DateTime {
  companion object {
    val type: CustomScalarType = CustomScalarType("ISO8601DateTime", "java.time.LocalDateTime")
  }
}
