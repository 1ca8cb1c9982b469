package com.prinelix.android.ui.screens.profile.profileSettings.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.ErrorPlaceholderWithTag
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.clip

// Round avatar placeholder shown in the profile settings layout.
val avatarImageContent: @Composable (Modifier) -> Unit = {
    Radius.RADIUS_FULL.clip(it).ErrorPlaceholderWithTag("avatar_image")
}
