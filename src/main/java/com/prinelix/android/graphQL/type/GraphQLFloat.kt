/*
 * Declares Float as a custom scalar type under its schema name, created once.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Represents signed double-precision fractional values as specified by IEEE 754.
 */
class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}
