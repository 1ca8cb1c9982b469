/*
 * Renders the subtitle string as a centred lazy list item in the secondary text colour, with
 * SpacingXXL padding above it.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.subscriptionError.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.SpacingXXL
import com.prinelix.android.ui.common.widjets.compose.FontText

/**
 * Uses the test tag "tvStaticSubtitle", distinct from the title item's tag, so a UI test can look
 * up this node on its own.
 */
internal val QRSubscriptionErrorSubtitleText: @Composable LazyItemScope.() -> Unit = {
    FontText(
        text = stringResource(id = R.string.module_subscription_error_subtitle),
        fontStyle = FontStyle.HEADING_REGULAR,
        textAlign = TextAlign.Center,
        color = Colors.TextBasicSecondary,
        modifier = Modifier
            .testTag("tvStaticSubtitle")
            .padding(top = SpacingXXL)
    )
}
