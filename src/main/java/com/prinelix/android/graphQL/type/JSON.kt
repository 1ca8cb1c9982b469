/*
 * Holds one shared CustomScalarType descriptor named JSON, created in the companion.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CustomScalarType

class JSON {
  companion object {
    val type: CustomScalarType = CustomScalarType("JSON", "kotlin.String")
  }
}
