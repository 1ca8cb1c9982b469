/*
 * An internal lazy-list item that shows an itemSpacing-sized square Spacer.
 */
package com.prinelix.android.ui.common.widjets.videoInfo

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.common.widjets.compose.itemSpacing

/**
 * Changing itemSpacing resizes this spacer and SpacerItemLambda together.
 */
internal val SpacerLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.size(itemSpacing))
}
