/*
 * Promo banner sizes in dp, as plain numbers, so HomeInteractor can work out the banner image
 * width it asks the server for. minSize is the narrowest banner (a 360dp phone less 16dp on each
 * side) and maxSize the widest, the fixed width of the home column on tablets. PromoBanners draws
 * the banners of that width in a column, one card per item, and reports a tapped item.
 */
package com.prinelix.android.ui.screens.home.main.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.AsyncImage
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.GLOBAL_HORIZONTAL_OFFSET
import com.prinelix.android.ui.common.widjets.compose.GLOBAL_ITEMS_SPACING
import com.prinelix.android.ui.common.widjets.compose.Pill
import com.prinelix.android.ui.common.widjets.compose.PillColors
import com.prinelix.android.ui.common.widjets.compose.PillSize
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingM
import com.prinelix.android.ui.common.widjets.compose.SpacingS
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.clip
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.screens.home.main.domain.dto.PromoBannerItem

import kotlinx.collections.immutable.ImmutableList

val minSize: Float = 328f
val maxSize: Float = 462f
val horizontalPadding: Float = 16f

/**
 * Each banner shows its image over the full card width, then the pill, title, description and
 * bottom text that are present. A tap anywhere on a card reports that card's item.
 */
@Composable
fun PromoBanners(
    modifier: Modifier,
    banners: ImmutableList<PromoBannerItem>,
    onBannerClick: (PromoBannerItem) -> Unit,
) {
    Column(
        modifier = modifier.padding(horizontal = horizontalPadding.dp),
        verticalArrangement = Arrangement.spacedBy(GLOBAL_ITEMS_SPACING)
    ) {
        banners.forEach { banner ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .widthIn(max = maxSize.dp)
                    .roundedBackground(Colors.BackgroundElevation2, Radius.RADIUS_X6)
                    .clip(Radius.RADIUS_X6)
                    .clickableWithoutRipple { onBannerClick(banner) }
                    .testTag("promo_banner"),
                verticalArrangement = Arrangement.spacedBy(SpacingS)
            ) {
                AsyncImage(data = banner.imageUrl, modifier = Modifier.fillMaxWidth())
                Column(
                    modifier = Modifier.padding(start = SpacingM, end = SpacingM, bottom = SpacingM),
                    verticalArrangement = Arrangement.spacedBy(SpacingS)
                ) {
                    banner.pillText?.let { pillText ->
                        Pill(
                            text = pillText,
                            colors = PillColors.PRIMARY,
                            size = PillSize.S,
                            iconRes = if (banner.isPillWithIcon) R.drawable.check_circle else null,
                        )
                    }
                    FontText(text = banner.title, fontStyle = FontStyle.HEADING_SMALL)
                    banner.description?.let {
                        FontText(text = it, fontStyle = FontStyle.BODY_REGULAR, color = Colors.TextBasicSecondary)
                    }
                    banner.bottomText?.let {
                        FontText(text = it, fontStyle = FontStyle.CAPTION_SMALL)
                    }
                }
            }
        }
    }
}
