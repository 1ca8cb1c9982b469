/*
 * Lists the compiled selections for the profile visibility mutation as a chain of single fields:
 * account, currentUser and communitySettings, all non-null, then updateProfileVisibility. That
 * last field takes its visibility argument from the operation variable named visibility rather
 * than input. It reads back only the payload's __typename, with no inline fragments, so the result
 * carries nothing beyond the returned type name.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.AccountCurrentUserCommunitySettingsMScope
import com.prinelix.android.graphQL.type.AccountCurrentUserCommunitySettingsUpdateProfileVisibilityPayload
import com.prinelix.android.graphQL.type.AccountCurrentUserMScope
import com.prinelix.android.graphQL.type.AccountMScope
import com.prinelix.android.graphQL.type.GraphQLString

/**
 * Each property is built from the one declared above it, and Kotlin initializes object properties
 * in that order, so a property must never move above a list it reads; accountSelections is the
 * root. updateProfileVisibility is the only nullable link, so a null payload ends the result
 * there.
 */
object UpdateProfileVisibilityMutationSelections {


    /**
     * Selections for the AccountCurrentUserCommunitySettingsUpdateProfileVisibilityPayload object in UpdateProfileVisibilityMutation
     */
    val typenameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Selections for the CommunitySettings object's updateProfileVisibility field in UpdateProfileVisibilityMutation
     */
    val updateProfileVisibilitySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "updateProfileVisibility",
            type = AccountCurrentUserCommunitySettingsUpdateProfileVisibilityPayload.type
        ).arguments(
            arguments = listOf(
                CompiledArgument.Builder(AccountCurrentUserCommunitySettingsMScope.updateProfileVisibilityVisibilityArgument)
                    .value(CompiledVariable("visibility"))
                    .build()
            )
        ).selections(
            selections = typenameSelections
        ).build()
    )

    /**
     * Selections for the CommunitySettings object in UpdateProfileVisibilityMutation
     */
    val communitySettingsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "communitySettings",
            type = AccountCurrentUserCommunitySettingsMScope.type.notNull()
        ).selections(
            selections = updateProfileVisibilitySelections
        ).build()
    )

    /**
     * Selections for the CurrentUser object in UpdateProfileVisibilityMutation
     */
    val currentUserSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "currentUser",
            type = AccountCurrentUserMScope.type.notNull()
        ).selections(
            selections = communitySettingsSelections
        ).build()
    )

    /**
     * Selections for the Account object in UpdateProfileVisibilityMutation
     */
    val accountSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "account",
            type = AccountMScope.type.notNull()
        ).selections(
            selections = currentUserSelections
        ).build()
    )
}
