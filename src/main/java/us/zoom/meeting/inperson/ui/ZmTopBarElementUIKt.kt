/*
 * Compose UI for a screen header: a title row with back and more buttons around a text title,
 * optionally followed by a row of status icons. TopBar unpacks a ZmTitleBarItem into the private
 * Titlebar and passes its two callbacks through unchanged, so taps run the caller's lambdas.
 * Nothing here holds state; everything shown comes from the arguments and resources. The preview
 * functions build sample items from app resources.
 */
package us.zoom.meeting.inperson.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import us.zoom.meeting.inperson.data.ZmStatusBarItem
import us.zoom.meeting.inperson.data.ZmTitleBarItem
import us.zoom.proguard.PrismColorTokens
import us.zoom.videomeetings.R

/**
 * The title row is always drawn; the status row appears only when a status list is given.
 */
@Composable
fun TopBar(
    modifier: Modifier = Modifier,
    titleItem: ZmTitleBarItem,
    statusItem: List<ZmStatusBarItem>? = null,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Titlebar(titleItem.title, titleItem.onBackClicked, titleItem.onMoreClicked)
        // A null list skips the status row entirely, but an empty list still lays out a 32dp-high
        // row with nothing in it.
        statusItem?.let {
            Row(
                modifier = Modifier
                    .height(32.dp)
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Icons are drawn left to right in list order, each using its label string as the
                // content description.
                it.forEach { item ->
                    Image(
                        painter = painterResource(id = item.iconResId),
                        contentDescription = stringResource(id = item.labelResId),
                        modifier = Modifier.padding(4.dp),
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun PreviewTopBar() {
    // Create some sample status items
    val statusItems = mutableListOf<ZmStatusBarItem>()
    // Each sample item is built with an empty trailing lambda, so the preview does nothing on
    // interaction.
    statusItems.add(
        ZmStatusBarItem(
            R.drawable.zm_ic_status_rec_stopped_vector,
            R.string.zm_record_status_recording
        ) {}
    )
    statusItems.add(
        ZmStatusBarItem(
            R.drawable.zm_ic_status_aic_vector,
            R.string.zm_ai_companion_576027
        ) {}
    )

    // Create the title bar item
    val topBarItem = ZmTitleBarItem(
        title = stringResource(id = R.string.zm_personal_meeting_title_801548),
        {},
        {}
    )

    // Uses the default modifier and passes both sample status items, so the preview shows the
    // title row above two icons.
    TopBar(
        titleItem = topBarItem,
        statusItem = statusItems,
    )
}

/**
 * Builds a single 48dp-high, full-width row; with SpaceBetween its three children sit at the start
 * edge, midway and at the end edge.
 */
@Composable
private fun Titlebar(title: String, onBackClicked: () -> Unit, onMoreClicked: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Top Row for Back Icon, Title, and More Icon
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(
                onClick = onBackClicked,
                content = {
                    backIcon()
                }
            )

            // The colour is read from a composition local, so it follows whatever value is
            // provided higher in the tree.
            Text(
                text = title,
                color = PrismColorTokens.LocalColors.current.F1(),
                fontSize = 17.sp,
                style = MaterialTheme.typography.h,
            )
            IconButton(
                onClick = onMoreClicked,
                content = {
                    moreIcon()
                }
            )
        }
    }
}

@Preview
@Composable
fun PreviewTitleBar() {
    // The two empty lambdas fill onBackClicked and onMoreClicked in that order.
    Titlebar(
        title = stringResource(id = R.string.zm_personal_meeting_title_801548),
        {},
        {}
    )
}
