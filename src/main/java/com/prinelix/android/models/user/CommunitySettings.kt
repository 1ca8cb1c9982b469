/*
 * Holds one flag: whether the community profile is visible.
 */
package com.prinelix.android.models.user

data class CommunitySettings(val isProfileVisible: Boolean)
