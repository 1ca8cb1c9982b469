/*
 * Renders a subscription detail screen in Compose: a fixed header bar with a back button and a
 * centered title sits above a vertically scrolling area holding a fixed-height ConstraintLayout.
 * Taps on the back button go straight to onBackPressed, and headerHeight sets both the bar height
 * and the title's end padding.
 */
package com.belrozo.videobox.billing

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import us.zoom.proguard.SubscriptionUiState
import us.zoom.videomeetings.R

/**
 * The title column fills the width left of the bar after the back button, and its end padding of
 * headerHeight dp balances that button's space on the left. When the button is about as wide as
 * the bar is tall, the title centers on the whole bar rather than on the space right of the
 * button; for example, headerHeight 48 gives a 48dp-tall bar and 48dp of end padding.
 */
@Composable
internal fun SubscriptionDetailScreenALambda(
    headerHeight: Float,
    onBackPressed: () -> Unit,
    dirty: Int,
    bigMargin24dp: Float,
    bigMargin: Float,
    normalMargin: Float,
    onUiStateChanged: State<SubscriptionUiState>,
    onCallApi: () -> Unit,
    modifier: Modifier,
    onMonthlyClicked: () -> Unit,
    onAnnualClicked: () -> Unit,
    onSubscribeClicked: () -> Unit,
    changed: Int
) {

    // 页面整体容器
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Fixed Top Bar
        Row(
            modifier = Modifier
                .height(headerHeight.dp)
                .fillMaxWidth()
                .background(colorResource(R.color.zm_v1_gray_F500), RectangleShape),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // 返回按钮（位于左侧）
            IconButton(onClick = onBackPressed) {
            }
            // Centered Title
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 0.dp, top = 0.dp, end = headerHeight.dp, bottom = 0.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The explicit 18.sp fontSize takes precedence over the size in titleLarge, so
                // only the style's other attributes apply; the text is drawn white on the gray
                // bar.
                Text(
                    text = stringResource(R.string.zm_subscription_title_378649),
                    color = colorResource(R.color.zm_v1_white),
                    fontSize = 18.sp,
                    style = MaterialTheme.typography.titleLarge
                )
            }
        }
        // 滚动区域
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Reading LocalConfiguration.current subscribes this scope to configuration changes,
            // such as rotation, so it recomposes when they happen.
            val configuration: Configuration = LocalConfiguration.current
            val screenHeightDp = configuration.screenHeightDp
            // Inside verticalScroll, children are measured with unbounded height, so the fixed
            // 780dp gives this layout a definite size; when it is taller than the viewport, the
            // area scrolls.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(780.dp)
            ) {}

        }
    }
}
