/*
 * Shows the empty bookmarks screen as a full-size rounded panel with an image above a caption. A
 * vertical chain places the two as one group, and the test tag lets UI tests find the panel.
 */
package com.prinelix.android.ui.screens.bookmarks.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.ContainerSpacing
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.TextSpacing
import com.prinelix.android.ui.common.widjets.compose.roundedBackground

@Composable
internal fun BookmarksEmptyState(
    modifier: Modifier = Modifier,
) {
    // roundedBackground comes after padding in the chain, so it acts on the area inset by
    // ContainerSpacing.
    ConstraintLayout(
        modifier =
            modifier
                .fillMaxSize()
                .padding(ContainerSpacing)
                .roundedBackground(color = Colors.BackgroundElevation2.value, radius = Radius.RADIUS_X6)
                .testTag("bookmarks_empty_screen"),
    ) {
        val (copyIcon, questionText) = createRefs()
        // The chain keeps the pair linked top to bottom; its default spread style shares the free
        // height around them.
        val chain = createVerticalChain(copyIcon, questionText)
        // Center the icon and text vertically inside the parent
        constrain(chain) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }

        Image(
            modifier =
                Modifier
                    .constrainAs(copyIcon) {
                        // Linking both start and end to the parent centers the image horizontally.
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .sizeIn(maxWidth = 328.dp, maxHeight = 328.dp),
            painter = painterResource(id = R.drawable.img_pending_list_empty),
            contentDescription = null,
        )
        FontText(
            modifier =
                Modifier
                    .constrainAs(questionText) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .padding(TextSpacing),
            text = stringResource(id = R.string.bookmarks_empty_list),
            fontStyle = FontStyle.CAPTION_MEDIUM,
            textAlign = TextAlign.Center,
        )
    }
}
