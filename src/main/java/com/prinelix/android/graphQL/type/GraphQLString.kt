/*
 * Declares String as a custom scalar type under its schema name, created once in the companion
 * object.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Represents textual data as UTF-8 character sequences. This type is most often used by GraphQL to
 * represent free-form human-readable text.
 */
class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
