/*
 * Stores two composable lambdas as top-level values so that every caller shares one instance: an
 * error placeholder for the user avatar and a wrapper around ProfileIcon.
 */
package com.prinelix.android.ui.screens.profile.profileScreen.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.ErrorPlaceholderWithTag
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.clip

/**
 * The caller's modifier is kept, and the full-radius clip is appended after it.
 */
internal val userAvatarErrorContent: @Composable (Modifier) -> Unit = { modifier ->
    ErrorPlaceholderWithTag(modifier.clip(Radius.RADIUS_FULL), "user_avatar")
}
internal val profileIconContent: @Composable () -> Unit = {
    ProfileIcon()
}
