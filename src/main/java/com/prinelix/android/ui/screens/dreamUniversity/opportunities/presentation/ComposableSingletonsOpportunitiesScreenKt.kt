/*
 * Keeps ready-made composable lambdas for item slots of the opportunities lazy list. Each block is
 * built once as a field of the object and then reused, instead of a new lambda being made for each
 * composition. Each one needs a LazyItemScope receiver, so it only runs inside a lazy list item.
 */
package com.prinelix.android.ui.screens.dreamUniversity.opportunities.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.SpacingExtraLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.spacer.verticalSpacer

// Shared item contents of the opportunities list.
internal object ComposableSingletonsOpportunitiesScreenKt {
    /**
     * Shows the empty-result text as a small heading across the full width. The test tag lets UI
     * tests find it.
     */
    @JvmField
    val emptyStateText: @Composable LazyItemScope.() -> Unit = {
        FontText(
            stringResource(R.string.empty_result),
            FontStyle.HEADING_SMALL,
            modifier = Modifier.fillMaxWidth().testTag("empty_state_text")
        )
    }

    @JvmField
    val mediumSpacer: @Composable LazyItemScope.() -> Unit = {
        verticalSpacer(SpacingMedium)
    }

    /**
     * Wraps ScoreHeader so that it can be placed as a list item.
     */
    @JvmField
    val scoreHeader: @Composable LazyItemScope.() -> Unit = {
        ScoreHeader()
    }

    /**
     * The three spacer blocks differ only in the size of the vertical gap they add.
     */
    @JvmField
    val largeSpacer: @Composable LazyItemScope.() -> Unit = {
        verticalSpacer(SpacingLarge)
    }

    @JvmField
    val extraLargeSpacer: @Composable LazyItemScope.() -> Unit = {
        verticalSpacer(SpacingExtraLarge)
    }
}
