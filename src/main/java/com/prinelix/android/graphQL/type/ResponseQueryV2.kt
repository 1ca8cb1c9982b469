/*
 * Exposes the ResponseQueryV2 object type, built by passing its schema name to
 * ApolloComposeHelpers.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class ResponseQueryV2 {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "ResponseQueryV2").build()
    }
}
