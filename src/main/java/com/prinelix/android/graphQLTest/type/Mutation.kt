/*
 * Root mutation type of the test schema.
 */
package com.prinelix.android.graphQLTest.type

import com.apollographql.apollo.api.ObjectType

public class Mutation {
    public companion object {
        public val type: ObjectType = ObjectType.Builder(name = "Mutation").build()
    }
}
