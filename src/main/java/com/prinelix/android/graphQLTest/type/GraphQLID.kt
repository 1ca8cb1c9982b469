/*
 * Defines the ID custom scalar descriptor, which selections mark notNull on every id field.
 */
package com.prinelix.android.graphQLTest.type

import com.apollographql.apollo.api.CustomScalarType

public class GraphQLID {
    public companion object {
        public val type: CustomScalarType = CustomScalarType(
          name ="ID",
          className = "kotlin.String",
          )
    }
}
