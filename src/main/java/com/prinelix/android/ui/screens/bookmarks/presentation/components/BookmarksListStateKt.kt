/*
 * Renders a scrollable list of bookmark cards with Jetpack Compose. BookmarksItemsList builds a
 * LazyColumn over an immutable list and draws a BookmarkItem for each index, wrapped in padding
 * and a ripple-free click that reports the whole item. Each card can show a one-line header above
 * it, then a ConstraintLayout with a 60dp image on the left, a menu icon on the right, three
 * single-line text rows between them and an optional note underneath. Menu visibility is not held
 * here: the icon reports onMenuClicked, the tooltip is drawn whenever the item carries menu
 * entries, and a tooltip dismissal reports onHideMenu, so the caller controls the menu by changing the
 * item it passes back in.
 */
package com.prinelix.android.ui.screens.bookmarks.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageCompose
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.SpacingSmall
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.dialogs.tooltip.compose.AnchorEdge
import com.prinelix.android.ui.dialogs.tooltip.compose.defaultTooltipStyle
import com.prinelix.android.ui.dialogs.tooltip.compose.UULATooltipItems
import com.prinelix.android.ui.screens.bookmarks.domain.dto.BookmarksListItem
import kotlinx.collections.immutable.ImmutableList

/**
 * Draws one bookmark card. The incoming modifier is applied only to the outer Column, so the
 * caller's padding and click handler cover both the header and the card.
 */
@Composable
fun BookmarkItem(
    modifier: Modifier,
    item: BookmarksListItem,
    onMenuClicked: (BookmarksListItem) -> Unit,
    onHideMenu: (BookmarksListItem) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header sits outside the card's rounded background, so it appears as a separate
        // caption above the box rather than inside it.
        if (item.showHeader) {
            FontText(
                text = item.headerText,
                fontStyle = FontStyle.CAPTION_MEDIUM,
                maxLines = 1,
                modifier = Modifier
                    .padding(vertical = SpacingLarge),
                color = Colors.TextBasicSecondary,
            )
        }
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .roundedBackground(
                    color = Colors.BackgroundElevation3.value,
                    radius = Radius.RADIUS_X4
                )
                .padding(SpacingMedium),
        ) {
            // All six references are created on every pass, even when the note is hidden; in that
            // case noteRef is simply never bound to a composable.
            val (materialImageRef, materialTypeRef, materialNameRef, lessonNameRef, noteRef, menuButtonRef) = createRefs()

            // The image source prefers the URL. For example, an item with both a URL and a
            // drawable resource loads from the URL, and the resource is used only when the URL is
            // null.
            loadImageCompose(
                data = item.materialImageUrl?.let { url ->
                    ImageData.ImageUrl(url = url)
                }
                    ?: item.materialImageRes?.let { res ->
                        ImageData.ImageDrawableResource(
                            res = res
                        )
                    },
                modifier = Modifier
                    .size(60.dp)
                    .clip(RoundedCornerShape(Radius.RADIUS_X3.value))
                    .constrainAs(materialImageRef) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
            )

            // The menu box is pinned to the top end. Its start edge is the right-hand bound for
            // the type and name rows.
            Box(
                modifier = Modifier
                    .constrainAs(menuButtonRef) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    }
                    .clickableWithoutRipple { onMenuClicked(item) }
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_bookmarks_menu_horizontal),
                    contentDescription = null,
                    modifier = Modifier.testTag("menu_button")
                )

                // The tooltip is composed inside the same Box as the icon, so it anchors to the
                // icon at its start edge. A null or empty menu list draws only the icon.
                if (!item.bookmarkMenuItems.isNullOrEmpty()) {
                    UULATooltipItems(
                        anchorEdge = AnchorEdge.Start,
                        modifier = Modifier.testTag("item_menu"),
                        style = defaultTooltipStyle(padding = PaddingValues()),
                        onDismiss = { onHideMenu(item) },
                        items = item.bookmarkMenuItems,
                    )
                }
            }

            // The type label's width is fillToConstraints between the image's end and the menu's
            // start. Together with maxLines = 1, a long label is cut off inside that span instead
            // of running under the icon.
            FontText(
                text = item.materialTypeText,
                fontStyle = FontStyle.CAPTION_SMALL,
                maxLines = 1,
                color = item.materialTypeTextColor,
                modifier = Modifier
                    .padding(horizontal = SpacingMedium)
                    .constrainAs(materialTypeRef) {
                        width = Dimension.fillToConstraints
                        top.linkTo(parent.top)
                        start.linkTo(materialImageRef.end)
                        end.linkTo(menuButtonRef.start)
                    }
                    .testTag("material_type_label"),
            )
            FontText(
                text = item.materialName,
                fontStyle = FontStyle.CAPTION_MEDIUM,
                maxLines = 1,
                color = Colors.BorderBasicDefault,
                modifier = Modifier
                    .padding(horizontal = SpacingMedium)
                    .constrainAs(materialNameRef) {
                        // Linking both the top and the bottom to the image centres the name
                        // vertically against the 60dp picture.
                        width = Dimension.fillToConstraints
                        top.linkTo(materialImageRef.top)
                        bottom.linkTo(materialImageRef.bottom)
                        start.linkTo(materialImageRef.end)
                        end.linkTo(menuButtonRef.start)
                    }
                    .testTag("material_name_label"),
            )

            FontText(
                text = item.lessonName,
                fontStyle = FontStyle.CAPTION_SMALL,
                maxLines = 1,
                color = Colors.TextBasicSecondary,
                modifier = Modifier
                    .padding(horizontal = SpacingMedium)
                    .constrainAs(lessonNameRef) {
                        // Only the bottom is linked, so this row aligns with the image's lower
                        // edge. Unlike the two rows above, its end links to the parent, so it can
                        // run across the menu icon's column.
                        width = Dimension.fillToConstraints
                        bottom.linkTo(materialImageRef.bottom)
                        start.linkTo(materialImageRef.end)
                        end.linkTo(parent.end)
                    }
                    .testTag("lesson_name_label"),
            )

            // The padding before roundedBackground is space outside the note's box, and the
            // padding after it is space inside. The note spans the full card width below the image
            // and pins the card's bottom.
            if (item.showUserNote) {
                FontText(
                    text = item.userNote,
                    fontStyle = FontStyle.BODY_REGULAR,
                    color = Colors.TextBasicSecondary,
                    modifier = Modifier
                        .padding(top = SpacingMedium)
                        .roundedBackground(
                            color = Colors.BackgroundElevation2.value,
                            radius = Radius.RADIUS_X4
                        )
                        .padding(SpacingMedium)
                        .constrainAs(noteRef) {
                            width = Dimension.fillToConstraints
                            top.linkTo(materialImageRef.bottom)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                        .testTag("user_note_text"),
                )
            }
        }
    }
}

@Composable
fun BookmarksItemsList(
    modifier: Modifier = Modifier,
    bookmarkItems: ImmutableList<BookmarksListItem>,
    onMenuClicked: (BookmarksListItem) -> Unit,
    onItemClicked: (BookmarksListItem) -> Unit,
    onHideMenu: (BookmarksListItem) -> Unit,
    state: LazyListState = rememberLazyListState(),
) {
    // The scroll state comes from the caller when one is passed, so the scroll position can be
    // held outside this list. Otherwise a remembered state is used.
    LazyColumn(
        modifier = modifier.fillMaxSize().testTag("bookmarks_items_list_screen"),
        state = state,
    ) {
        // Items are added by count with no key, so each row is tracked only by its position in the
        // list.
        items(
            count = bookmarkItems.size,
        ) { index ->
            val item = bookmarkItems.getOrNull(index)
            // getOrNull returns null for an index outside the list, and that slot then composes
            // nothing instead of throwing. The menu icon's own click handler is nested inside this
            // one, so a tap on the icon reports onMenuClicked rather than onItemClicked.
            if (item != null) {
                BookmarkItem(
                    modifier = Modifier
                        .padding(horizontal = SpacingLarge, vertical = SpacingSmall)
                        .clickableWithoutRipple { onItemClicked(item) },
                    item = item,
                    onMenuClicked = onMenuClicked,
                    onHideMenu = onHideMenu,
                )
            }
        }
    }
}
