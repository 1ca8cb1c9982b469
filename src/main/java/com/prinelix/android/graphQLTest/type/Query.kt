/*
 * Root query type of the test schema.
 */
package com.prinelix.android.graphQLTest.type

import com.apollographql.apollo.api.ObjectType

public class Query {
    public companion object {
        public val type: ObjectType = ObjectType.Builder(name = "Query").build()
    }
}
