/*
 * Declares the union type returned by the profile visibility update. It is built once, when the
 * companion is first used, and its one member is the success type named in the init block.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class AccountCurrentUserCommunitySettingsUpdateProfileVisibilityPayload {
    companion object {
        val type: UnionType = UnionType("AccountCurrentUserCommunitySettingsUpdateProfileVisibilityPayload", AccountCurrentUserCommunitySettingsUpdateProfileVisibilitySuccess.type)
    }
}
