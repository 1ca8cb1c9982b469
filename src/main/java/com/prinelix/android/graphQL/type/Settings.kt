/*
 * Exposes the Settings object type, built from its schema name by ApolloComposeHelpers.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType
import app.util.ApolloComposeHelpers

class Settings {
    companion object {
        val type: ObjectType = ApolloComposeHelpers.buildObjectType("Settings")
    }
}
