/*
 * Exposes the School object type, built from its schema name by ApolloComposeHelpers.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class School {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "School").build()
    }
}
