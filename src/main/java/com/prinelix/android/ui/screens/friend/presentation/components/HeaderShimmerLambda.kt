/*
 * Renders ShimmerHeader padded by contentPadding, giving a parameterless composable for the
 * loading look of the header.
 */
package com.prinelix.android.ui.screens.friend.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.common.widjets.compose.contentPadding

internal val headerShimmerLambda: @Composable () -> Unit = {
    ShimmerHeader(
        modifier = Modifier.padding(contentPadding),
    )
}
