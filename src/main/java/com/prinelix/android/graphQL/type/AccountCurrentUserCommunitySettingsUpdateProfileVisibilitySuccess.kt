/*
 * Success member of the profile visibility union, exposing a fixed zero successCode.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class AccountCurrentUserCommunitySettingsUpdateProfileVisibilitySuccess {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AccountCurrentUserCommunitySettingsUpdateProfileVisibilitySuccess").build()
    }
}
