/*
 * Exposes the object type for the community settings mutation scope and the definition of its
 * visibility argument, both created once when the companion is first used.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import app.util.ApolloComposeHelpers

class AccountCurrentUserCommunitySettingsMScope {
    companion object {
        val visibilityArgumentDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition()

        val communitySettingsType: ObjectType =
            ApolloComposeHelpers.buildObjectType("AccountCurrentUserCommunitySettingsMScope")
    }
}
