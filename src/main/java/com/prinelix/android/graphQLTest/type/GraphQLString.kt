/*
 * Defines the String custom scalar descriptor, used for status and every __typename field.
 */
package com.prinelix.android.graphQLTest.type

import com.apollographql.apollo.api.CustomScalarType

public class GraphQLString {
    public companion object {
        public val type: CustomScalarType = CustomScalarType(
          name ="String",
          className = "kotlin.String",
          )
    }
}
