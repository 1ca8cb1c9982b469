/*
 * Input holding the single required flag sent when changing profile visibility.
 */
package com.prinelix.android.graphQL.type

data class AccountCurrentUserCommunitySettingsUpdateProfileVisibilityInput(
    val visible: Boolean
)
