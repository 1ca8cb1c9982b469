/*
 * A lazy-list item that inserts a square Spacer sized by itemSpacing.
 */
package com.prinelix.android.ui.common.widjets.videoInfo

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.common.widjets.compose.itemSpacing

/**
 * Same body as SpacerLambda, but this value is public, not internal.
 */
val SpacerItemLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.size(itemSpacing))
}
