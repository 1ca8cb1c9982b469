/*
 * Declares Int as a custom scalar type under its schema name, created once in the companion.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Represents non-fractional signed whole numeric values.
 * Int can represent values between -(2^31) and 2^31 - 1.
 */
class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
