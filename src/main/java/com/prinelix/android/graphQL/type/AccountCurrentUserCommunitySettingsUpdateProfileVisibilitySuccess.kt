/*
 * Success member of the profile visibility union, exposing a fixed zero successCode.
 */
package com.prinelix.android.graphQL.type

class AccountCurrentUserCommunitySettingsUpdateProfileVisibilitySuccess {
    companion object {
        val successCode: Int = 0
    }
}
