/*
 * Holds the schema object type named AbTest for use in compiled selections.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType
import app.util.ApolloComposeHelpers

class AbTest {
    companion object {
        val abTestType: ObjectType = ApolloComposeHelpers.buildObjectType("AbTest")
    }
}
