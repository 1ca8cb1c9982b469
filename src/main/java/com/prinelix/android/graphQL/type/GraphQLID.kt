/*
 * Declares ID as a custom scalar type under its schema name, created once in the companion, for
 * use wherever the ID scalar is referenced.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Represents textual data as UTF-8 character sequences with no formatting schema.
 * The ID scalar type is serialized in the same way as a String.
 * However, defining a field as an ID signals that it is not intended to be human-readable.
 */
class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
