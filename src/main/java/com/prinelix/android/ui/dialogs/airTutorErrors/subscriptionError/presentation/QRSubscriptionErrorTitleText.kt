/*
 * Renders the title string as a centred lazy list item with SpacingXXL padding above it. No colour
 * is passed, so FontText's default colour for that parameter applies, unlike the subtitle's
 * secondary colour.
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
import com.prinelix.android.ui.common.widjets.compose.SpacingXXL
import com.prinelix.android.ui.common.widjets.compose.FontText

/**
 * Tagged "tvStaticTitle" for UI tests; the subtitle item uses its own "tvStaticSubtitle" tag.
 */
internal val QRSubscriptionErrorTitleText: @Composable LazyItemScope.() -> Unit = {
    FontText(
        text = stringResource(id = R.string.module_subscription_error_title),
        fontStyle = FontStyle.HEADING_REGULAR,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .testTag("tvStaticTitle")
            .padding(top = SpacingXXL)
    )
}
