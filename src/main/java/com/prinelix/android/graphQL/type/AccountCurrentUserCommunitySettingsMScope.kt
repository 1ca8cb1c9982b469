/*
 * Exposes the object type for the community settings mutation scope and the definition of its
 * visibility argument, both created once when the companion is first used.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class AccountCurrentUserCommunitySettingsMScope {
    companion object {
        val updateProfileVisibilityVisibilityArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "updateProfileVisibilityVisibility").build()

        val visibilityArgumentDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "visibility").build()

        val type: ObjectType =
            ObjectType.Builder(name = "AccountCurrentUserCommunitySettingsMScope").build()
    }
}
