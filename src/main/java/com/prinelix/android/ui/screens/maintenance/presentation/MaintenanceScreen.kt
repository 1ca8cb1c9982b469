/*
 * Draws a centred maintenance notice (icon, title, subtitle, refresh button) in a column inside a
 * full-screen box. The screen keeps no state of its own. Its only output is
 * MaintenanceUIEvent.RefreshClicked, sent through onUIEvent when the button is pressed, so the
 * caller handles the refresh.
 */
package com.prinelix.android.ui.screens.maintenance.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.SpacingSmall
import com.prinelix.android.ui.common.widjets.compose.SpacingStandardSRegular
import com.prinelix.android.ui.common.widjets.compose.UULATextView
import com.prinelix.android.ui.common.widjets.compose.tabletContentMaxWidth
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.screens.maintenance.domain.dto.MaintenanceUIEvent

@Composable
fun MaintenanceScreen(onUIEvent: (MaintenanceUIEvent) -> Unit) {
    // The full-size Box lets the Column be centred on both axes with align(Alignment.Center),
    // while the Column takes only the width that tabletContentMaxWidth gives it.
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        Column(
            modifier = Modifier.tabletContentMaxWidth().align(Alignment.Center),
        ) {
            // The icon grows from 140 dp to 180 dp when isTablet() is true. Each child centres
            // itself horizontally through its own modifier.
            Image(
                painter = painterResource(id = R.drawable.ic_maintenance),
                contentDescription = "Maintenance Icon",
                modifier = Modifier.size(if (isTablet()) 180.dp else 140.dp)
                    .align(Alignment.CenterHorizontally),
            )

            UULATextView(
                stringResource(R.string.view_maintenance_title),
                FontStyle.HEADING_SMALL,
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = SpacingStandardSRegular),
            )

            UULATextView(
                stringResource(R.string.view_maintenance_subtitle),
                FontStyle.SUBHEADING_SMALL,
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = SpacingSmall),
            )

            // Tests find this button by the tag refresh_maintenance_btn, so renaming the tag
            // breaks those lookups.
            SolidButton(
                onClick = { onUIEvent(MaintenanceUIEvent.RefreshClicked) },
                text = stringResource(R.string.view_maintenance_btn),
                modifier = Modifier.padding(top = SpacingStandardSRegular).align(Alignment.CenterHorizontally)
                    .testTag("refresh_maintenance_btn"),
            )
        }
    }
}
