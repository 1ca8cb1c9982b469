/*
 * Builds a vertically scrolling notification-permission prompt: an animated bell, a heading and
 * summary, a row of three benefit icons with captions, then a solid button and a ghost button. The
 * caller supplies three callbacks: one is handed to the painter helper as its animation-end hook,
 * and the other two are the button click handlers. Apart from the remembered scroll position, the
 * layout keeps no state of its own. PermissionBenefitItem draws each benefit as a fixed-width
 * column, and the sample value wires the layout up with empty callbacks.
 */
package com.prinelix.android.ui.dialogs.notificationPermission.presentation.widgets

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.createResourcePainter
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonGhost

@Composable
fun NotificationPermissionLayout(
    modifier: Modifier = Modifier,
    animationEnded: () -> Unit,
    onPositiveClicked: () -> Unit,
    onNegativeClicked: () -> Unit,
) {
    // Padding comes before verticalScroll, so the 16/20/16/24 dp insets sit outside the scrolling
    // viewport and do not scroll away with the content.
    Column(
        modifier = modifier
            .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 24.dp)
            .verticalScroll(state = rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // animationEnded is passed through to createResourcePainter as onAnimationEnd; when it
        // fires is decided by that helper, not by this layout.
        Image(
            painter = createResourcePainter(
                resId = R.drawable.bell_animation,
                onAnimationEnd = animationEnded,
            ),
            contentDescription = "bell animation",
            modifier = Modifier.size(140.dp),
        )
        FontText(
            text = stringResource(id = R.string.notification_confirmation_header),
            fontStyle = FontStyle.HEADING_MEDIUM,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 4.dp),
        )
        FontText(
            text = stringResource(id = R.string.notification_confirmation_summary),
            fontStyle = FontStyle.SUBHEADING_SMALL,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
        )

        // Three items of 60 dp each with two 40 dp gaps make the row 3×60 + 2×40 = 260 dp wide,
        // which the centred column places in the middle.
        Row(
            horizontalArrangement = Arrangement.spacedBy(40.dp),
        ) {
            PermissionBenefitItem(R.drawable.ic_form_list, R.string.notification_confirmation_benefit_form)
            PermissionBenefitItem(R.drawable.ic_alert_medication, R.string.notification_confirmation_benefit_medication)
            PermissionBenefitItem(R.drawable.ic_thermometer, R.string.notification_confirmation_benefit_temperature)
        }
        // The 40 dp gap above the primary button and the 16 dp gap between the two buttons
        // separate the actions from the benefits row.
        Spacer(modifier = Modifier.height(40.dp))
        SolidButton(
            onClick = onPositiveClicked,
            text = stringResource(id = R.string.notification_confirmation_positive_button),
            modifier = Modifier.padding(horizontal = 20.dp),
        )
        Spacer(modifier = Modifier.height(16.dp))
        UULAButtonGhost(
            text = stringResource(id = R.string.notification_confirmation_negative_button),
            onClick = onNegativeClicked,
        )
    }
}

@Composable
fun PermissionBenefitItem(
    @DrawableRes iconRes: Int,
    @StringRes textRes: Int,
) {
    // The fixed 60 dp width bounds the caption, so longer text wraps under its icon instead of
    // widening the row.
    Column(
        modifier = Modifier.width(60.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services read
        // only the caption beneath it.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .width(40.dp)
                .padding(vertical = 10.dp),
        )
        FontText(
            text = stringResource(id = textRes),
            fontStyle = FontStyle.CAPTION_SMALL,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

// The layout with no-op callbacks.
internal val NotificationPermissionLayoutSample: @Composable () -> Unit = {
    NotificationPermissionLayout(
        modifier = Modifier,
        animationEnded = {},
        onPositiveClicked = {},
        onNegativeClicked = {},
    )
}
