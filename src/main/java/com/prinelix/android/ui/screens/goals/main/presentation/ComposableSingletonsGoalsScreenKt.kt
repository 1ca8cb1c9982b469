/*
 * Holds two composable lambdas stored as top-level values, so PrizesGridBuilder passes the same
 * instances to fullWidthItem on every build. The first renders the prizes section heading. The
 * second renders the placeholder shown while the prize list is empty and the goals widget is still
 * a skeleton.
 */
package com.prinelix.android.ui.screens.goals.main.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.roundedBackground

internal val prizesTitleLambda = @Composable {
    renderBlockTitle(
        title = stringResource(id = R.string.prizes_screen_title),
    )
}

internal val prizesSkeletonLambda = @Composable {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A placeholder with heightDp 76 sits above a 156 dp square with a rounded elevated
        // background, stacked from the top and centred horizontally.
        renderPlaceholder(heightDp = 76f)
        Box(
            modifier = Modifier
                .roundedBackground(
                    color = Colors.BackgroundElevation2.value,
                    radius = Radius.RADIUS_X6
                )
                .size(156.dp),
        )
    }
}
