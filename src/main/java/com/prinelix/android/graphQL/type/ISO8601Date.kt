/*
 * Holds one shared CustomScalarType descriptor named ISO8601Date, created in the companion.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CustomScalarType

class ISO8601Date {
  companion object {
    val scalarType = CustomScalarType("ISO8601Date")
  }
}
