/*
 * Stacks MicrophoneDisabledBanner above a MicrophoneBanner that shows a string-resource message,
 * as two siblings in the caller's Column.
 */
package com.prinelix.android.ui.screens.calendar.eventDetails.presentation.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.prinelix.android.R

@Composable
fun ColumnScope.MicrophoneBannerPreview1() {
    MicrophoneDisabledBanner()
    MicrophoneBanner(
        text = stringResource(R.string.calendar_event_when_turn_in_your_mic_please),
    )
}
