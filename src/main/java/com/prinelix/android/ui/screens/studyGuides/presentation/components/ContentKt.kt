/*
 * Renders the content state of the study guides screen as one vertically scrolling list.
 * StudyGuidesContent builds that list in a fixed order: one entry per top group, then a single
 * card holding a row per other guide, then a promotional banner. LannoZaItemRow draws each
 * guide row and bannerItem appends the banner as a list entry. All layouts, together with
 * horizontalPadding, switch sizes and spacing on isTablet. Clicks are not handled here; they are
 * passed up through the item, group and banner callbacks.
 */
@file:JvmName("ContentKt")

package com.prinelix.android.ui.screens.studyGuides.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.models.course.lannoZa.LannoZaKind
import com.prinelix.android.ui.common.domain.dto.ContentAccessState
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Pill
import com.prinelix.android.ui.common.widjets.compose.PillColors
import com.prinelix.android.ui.common.widjets.compose.PillSize
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.TOKENS_SPACE_2XL
import com.prinelix.android.ui.common.widjets.compose.TOKENS_SPACE_3XL
import com.prinelix.android.ui.common.widjets.compose.TOKENS_SPACE_LG
import com.prinelix.android.ui.common.widjets.compose.TOKENS_SPACE_MD
import com.prinelix.android.ui.common.widjets.compose.TOKENS_SPACE_XL
import com.prinelix.android.ui.common.widjets.compose.TOKENS_SPACE_XL_PLUS
import com.prinelix.android.ui.common.widjets.compose.TOKENS_SPACE_XS
import com.prinelix.android.ui.common.widjets.compose.UULATextViewCompose
import com.prinelix.android.ui.common.widjets.compose.blueToPurpleBackground
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.roundedCornerShape
import com.prinelix.android.ui.common.widjets.compose.tabletContentMaxWidth
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.thenIf
import com.prinelix.android.ui.screens.studyGuides.domain.dto.LannoZaItem
import com.prinelix.android.ui.screens.studyGuides.domain.dto.LannoZaGroup
import com.prinelix.android.ui.screens.studyGuides.domain.dto.StudyGuidesScreenState

/**
 * Draws one guide row with a leading icon chosen by kind, the title filling the middle and a
 * trailing marker chosen by status. Tapping anywhere inside the padded area calls onItemClick with
 * the item.
 */
@Composable
fun LannoZaItemRow(
    item: LannoZaItem,
    onItemClick: (LannoZaItem) -> Unit,
) {
    // Only cancelled and blank guides get a row
    val iconRes = when (item.type) {
        LannoZaKind.CANCELLED -> 2131231698
        LannoZaKind.BLANK -> 2131231697
        else -> return
    }
    // Padding precedes the click modifier, so the tap target is the area inside the padding. Any
    // other guide kind never reaches this point because the when above returns first, so nothing
    // is composed for it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = TOKENS_SPACE_XL,
                top = TOKENS_SPACE_MD,
                end = TOKENS_SPACE_LG,
                bottom = TOKENS_SPACE_MD,
            )
            .clickableWithoutRipple(onClick = { onItemClick(item) }),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(id = iconRes),
            contentDescription = item.name,
            modifier = Modifier.testTag("material_item_icon"),
            tint = Colors.BorderBasicDefault.value,
        )
        // weight(1f) gives the title all width left after the fixed-size leading and trailing
        // elements are measured, which pushes the status marker to the end of the row.
        UULATextViewCompose(
            text = item.name,
            fontStyle = FontStyle.BODY_REGULAR,
            modifier = Modifier
                .padding(start = TOKENS_SPACE_LG, end = TOKENS_SPACE_MD)
                .weight(1f)
                .testTag("material_item_title"),
        )
        // Default and Locked both show a dimmed icon and differ only in resource and test tag.
        // Free shows a small primary pill with a text label instead of an icon.
        when (item.state) {
            ContentAccessState.Default -> Icon(
                imageVector = ImageVector.vectorResource(id = 2131231277),
                contentDescription = item.name,
                tint = Colors.UtilityOpacityLighten06.value,
            )
            ContentAccessState.Locked -> Icon(
                imageVector = ImageVector.vectorResource(id = 2131231520),
                contentDescription = item.name,
                modifier = Modifier.testTag("locked_material_icon"),
                tint = Colors.UtilityOpacityLighten06.value,
            )
            ContentAccessState.Free -> Pill(
                stringResource(id = 2132017446),
                PillColors.PRIMARY,
                PillSize.S,
                modifier = Modifier.testTag("free_material_pill"),
            )
        }
    }
}

/**
 * Lays out the whole content state, so the order of groups and guides on screen is exactly the
 * order of the two lists in the state.
 */
@Composable
fun StudyGuidesContent(
    state: StudyGuidesScreenState.Content,
    onItemClick: (LannoZaItem) -> Unit,
    onGroupClick: (LannoZaGroup) -> Unit,
    onBannerClick: () -> Unit,
) {
    // Both values depend on device class: bannerSpace frames the list at top and bottom, and
    // spaceBetweenIcons separates the last group from the guide card.
    val bannerSpace = if (isTablet()) BANNER_SPACE_TABLET else BANNER_SPACE_MOBILE
    val spaceBetweenIcons =
        if (isTablet()) ITEMS_ICONS_SPACE_TABLET else ITEMS_ICONS_SPACE_MOBILE

    // bannerSpace pads the list's own modifier rather than its content, so the vertical gap lies
    // outside the scrolling viewport and stays fixed while the items scroll.
    LazyColumn(
        modifier = Modifier
            .padding(vertical = bannerSpace)
            .tabletContentMaxWidth(),
    ) {
        // Keys are list positions, so an entry's identity follows its index, not its group. Every
        // entry shares one content type, which lets the list reuse compositions among groups.
        itemsIndexed(
            items = state.topStudyGuides,
            key = { index, _ -> index },
            contentType = { _, _ -> "study_guide_group_item" },
        ) { index, group ->
            TopLannoZaGroup(
                group,
                Modifier
                    .thenIf(index < state.topStudyGuides.size - 1) {
                        // The condition holds for every group but the last, so with three groups
                        // indices 0 and 1 get a bottom gap and index 2 does not. The card's top
                        // padding then supplies the spacing after the last group.
                        padding(bottom = TOKENS_SPACE_LG)
                    }
                    .padding(horizontal = horizontalPadding())
                    .clickable { onGroupClick(group) },
            )
        }
        item {
            // Padding before background places the top gap and side margins outside the rounded
            // card, while the vertical padding after it lies inside the card. With an empty
            // otherStudyGuides list the card still shows, made of just that inner padding.
            Column(
                modifier = Modifier
                    .padding(top = spaceBetweenIcons)
                    .padding(horizontal = horizontalPadding())
                    .fillMaxWidth()
                    .background(
                        color = Colors.BackgroundElevation2.value,
                        shape = RoundedCornerShape(Radius.RADIUS_X6.value),
                    )
                    .padding(vertical = TOKENS_SPACE_MD),
                verticalArrangement = Arrangement.spacedBy(TOKENS_SPACE_MD),
            ) {
                // All rows are composed eagerly inside this single lazy item rather than as
                // separate entries. Rows for other kinds emit no layout, so they take no space and
                // add no spacedBy gap.
                state.otherSG.forEach { lannoZaItem ->
                    LannoZaItemRow(lannoZaItem, onItemClick)
                }
            }
        }
        // Appended after the card, so the banner, when the state has one, is the last entry in the
        // list.
        if (state.banner != null) bannerItem(onBannerClick)
    }
}

/**
 * Adds the banner as one more entry in the receiving list. It is a plain scope extension; only the
 * item content lambda is composable.
 */
private fun LazyListScope.bannerItem(onClick: () -> Unit) {
    item {
        val bannerTopPadding = if (isTablet()) TOKENS_SPACE_3XL else TOKENS_SPACE_2XL
        // The top padding comes before the gradient, so the gap sits outside the gradient shape,
        // while the side margins match the list entries above.
        Row(
            modifier = Modifier
                .padding(top = bannerTopPadding)
                .padding(horizontal = horizontalPadding())
                .blueToPurpleBackground(Radius.RADIUS_X6.roundedCornerShape())
                .clickableWithoutRipple(onClick = { onClick() }),
        ) {
            // weight(1f) lets the text column take whatever width the image leaves after Row
            // measures it. On mobile the column has no end padding, so the image's own end padding
            // supplies the right margin.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        if (isTablet()) {
                            Modifier.padding(
                                start = TOKENS_SPACE_2XL,
                                top = TOKENS_SPACE_XL_PLUS,
                                end = TOKENS_SPACE_MD,
                                bottom = TOKENS_SPACE_XL_PLUS,
                            )
                        } else {
                            Modifier.padding(
                                start = TOKENS_SPACE_XL,
                                top = TOKENS_SPACE_XL,
                                bottom = TOKENS_SPACE_XL,
                            )
                        },
                    )
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(space = TOKENS_SPACE_XS),
            ) {
                UULATextViewCompose(
                    text = stringResource(id = R.string.book_a_mock_exam),
                    fontStyle = FontStyle.SUBHEADING_REGULAR,
                    modifier = Modifier.testTag("banner_title"),
                )
                UULATextViewCompose(
                    text = stringResource(id = R.string.furthercare),
                    fontStyle = FontStyle.BODY_REGULAR,
                    modifier = Modifier.testTag("banner_description"),
                    color = Colors.TextBasicMain,
                )
            }

            // On tablet the image is 100 dp, centred vertically with small top and bottom gaps. On
            // mobile it is 80 dp, pinned to the bottom with no top gap and an XL bottom gap that
            // matches the column's bottom padding.
            Image(
                painter = painterResource(id = R.drawable.banner_icon),
                contentDescription = stringResource(id = R.string.mock_icon),
                modifier = Modifier
                    .align(if (isTablet()) Alignment.CenterVertically else Alignment.Bottom)
                    .padding(
                        top = if (isTablet()) TOKENS_SPACE_MD else 0.dp,
                        end = if (isTablet()) TOKENS_SPACE_2XL else TOKENS_SPACE_XL,
                        bottom = if (isTablet()) TOKENS_SPACE_MD else TOKENS_SPACE_XL,
                    )
                    .size(if (isTablet()) 100.dp else 80.dp)
                    .testTag("banner_icon"),
            )
        }
    }
}

/**
 * Shared side margin for the groups, the guide card and the banner, so their edges line up. It is
 * evaluated separately at each call site.
 */
@Composable
private fun horizontalPadding(): Dp = if (isTablet()) {
    HORIZONTAL_PADDING_TABLET
} else {
    HORIZONTAL_PADDING_MOBILE
}
