/*
 * Draws the error placeholder tagged "avatar_image", clipped to a full radius.
 */
package com.prinelix.android.ui.screens.friend.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.ErrorPlaceholderWithTag
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.clip

/**
 * Extends the caller's modifier rather than replacing it, so the caller's size and padding still
 * apply before the clip.
 */
internal val questionsAnsweredLambda: @Composable (Modifier) -> Unit = { modifier ->
    ErrorPlaceholderWithTag(modifier.clip(Radius.RADIUS_FULL), "avatar_image")
}
