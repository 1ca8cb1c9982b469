/*
 * Renders a square course card with a background image, an optional icon, the course name at the
 * bottom left and a top-right pill. The pill shows either a shop icon or the remaining time.
 * CourseCard only unpacks a CourseCardItem into CourseCardContent, which does the layout.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.AsyncImageWithLoading
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageCompose

@Composable
fun CourseCard(
    item: CourseCardItem,
    size: CourseCardSize,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    CourseCardContent(
        size = size,
        backgroundOptUrl = item.backgroundOptUrl,
        iconOptUrl = item.iconOptUrl,
        courseName = item.courseName,
        remainingTimeText = item.remainingTimeText,
        showShopBadge = item.showShopBadge,
        onClick = onClick,
        modifier = modifier
    )
}

@Composable
fun CourseCardContent(
    size: CourseCardSize,
    backgroundOptUrl: String,
    iconOptUrl: String?,
    courseName: String,
    remainingTimeText: String,
    showShopBadge: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Modifiers apply in order: the caller's modifier, the width choice, background, click
    // handling, then aspectRatio(1f). That last step makes height equal width, so FIXED_TABLET
    // gives a 146 by 146 dp card. The click lambda is wrapped in remember keyed on onClick, so a
    // new wrapper is made only when onClick changes.
    Box(
        modifier = modifier
            .then(
                if(size == CourseCardSize.MAX) {
                    Modifier.fillMaxSize()
                } else {
                    // size.value is read only for sizes other than MAX, so MAX's -1 never becomes
                    // a width.
                    Modifier.width(size.value.dp)
                })
            .roundedBackground(Colors.BackgroundElevation4.value, Radius.RADIUS_X3)
            .clickableWithoutRipple(onClick = remember(onClick) { { onClick() } })
            .aspectRatio(1f),
        contentAlignment = Alignment.TopEnd
    ) {
        // Drawn first, so the icon, name and pill lie on top of it; the texture is drawn in place
        // of an image that fails to load.
        AsyncImageWithLoading(
            data = backgroundOptUrl,
            modifier = Modifier
                .clip(Radius.RADIUS_X3)
                .fillMaxSize()
        ) { errorStateModifier ->
            Image(
                painter = painterResource(R.drawable.texture_0),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = errorStateModifier
            )
        }

        // A null or empty icon URL skips the icon entirely.
        if (!iconOptUrl.isNullOrEmpty()) {
            loadImageCompose(
                data = ImageData.ImageUrl(iconOptUrl),
                modifier = Modifier
                    .padding(start = SpacingXL, top = SpacingXS, end = SpacingXL, bottom = SpacingXXL)
                    .fillMaxSize()
            )
        }

        // Overrides the Box's TopEnd alignment to sit at the bottom left, cut to at most two
        // lines.
        UULATextViewCompose(
            text = courseName,
            fontStyle = FontStyle.SUBHEADING_SMALL,
            maxLines = 2,
            modifier = Modifier
                .padding(SpacingM)
                .align(Alignment.BottomStart)
        )

        // With showShopBadge false and a blank time text, such as spaces only, no pill is drawn.
        if (showShopBadge || remainingTimeText.isNotBlank()) {
            // The badge takes precedence: when showShopBadge is true the text is empty and only
            // the shop icon shows, even if a remaining time is set.
            Pill(
                text = if (showShopBadge) "" else remainingTimeText,
                size = PillSize.S,
                colors = PillColors.TRANSPARENT,
                iconRes = if (showShopBadge)  R.drawable.ic_add_shopping else null,
                modifier = Modifier
                    .padding(SpacingM)
                    .align(Alignment.TopEnd)
            )
        }
    }
}
