/*
 * Declares Boolean as a custom scalar type under its schema name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Represents `true` or `false` values.
 */
class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
