/*
 * Declares HTML as a custom scalar type under its schema name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CustomScalarType

class HTML {
  companion object {
    val type: CustomScalarType = CustomScalarType("HTML", "kotlin.String")
  }
}
