/*
 * Renders the raffle result screen from a RaffleResultScreenState. While the state is Skeleton it
 * draws a shimmering placeholder layout; once it is Winner it draws the prize photo, a
 * congratulation line and a delivery address block. raffleResultContent is the only public entry
 * and chooses the modifier and the branch. The private helpers below only lay out pieces and
 * forward clicks as RaffleResultUIEvent values through the onUIEvent callback handed down to
 * them. Nothing is stored here, and every size choice is read again from isTablet() on each
 * recomposition. The skeleton helpers repeat the sizes and modifiers of the winner helpers, so the
 * layout keeps its shape when data arrives.
 */
package com.prinelix.android.ui.screens.goals.result.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageComposeWithErrorPlaceholder
import com.prinelix.android.ui.common.widjets.compose.ColorPrimitives
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.Spacing5XL
import com.prinelix.android.ui.common.widjets.compose.Spacing7XL
import com.prinelix.android.ui.common.widjets.compose.SpacingL
import com.prinelix.android.ui.common.widjets.compose.SpacingM
import com.prinelix.android.ui.common.widjets.compose.SpacingS
import com.prinelix.android.ui.common.widjets.compose.SpacingXL
import com.prinelix.android.ui.common.widjets.compose.SpacingXS
import com.prinelix.android.ui.common.widjets.compose.SpacingXXL
import com.prinelix.android.ui.common.widjets.compose.UULATextView
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonLarge
import com.prinelix.android.ui.common.widjets.compose.buttons.PrimaryButton
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonWidthDefault
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.tabletContentFixedWidth
import com.prinelix.android.ui.common.widjets.compose.toolbar.DefaultToolbarHeight
import com.prinelix.android.ui.screens.goals.result.domain.dto.RaffleResultScreenState
import com.prinelix.android.ui.screens.goals.result.domain.dto.RaffleResultUIEvent
import com.valentinilk.shimmer.shimmer

/**
 * The outer Box stacks the optional background image under a top-centred Column. The image stays
 * at the top while the content is pushed down by topPadding. Any state other than Skeleton or
 * Winner leaves only an empty padded column inside a scrollable box.
 */
@Composable
fun raffleResultContent(
    state: RaffleResultScreenState,
    onUIEvent: (RaffleResultUIEvent) -> Unit,
) {
    val baseModifier = Modifier.fillMaxWidth()
    // The skeleton shimmers, every other state scrolls
    val skeletonModifier = if (state is RaffleResultScreenState.Skeleton) {
        // Shimmer is set once on the whole box, so every placeholder child animates together and
        // none needs its own shimmer.
        baseModifier.shimmer()
    } else {
        // rememberScrollState keeps the scroll offset across recompositions. verticalScroll
        // measures the Box with unbounded height, so children here must not rely on filling the
        // maximum height.
        baseModifier.verticalScroll(rememberScrollState())
    }
    Box(
        modifier = skeletonModifier,
        contentAlignment = Alignment.TopCenter,
    ) {
        // The image is emitted first, so later children of the Box paint over it. It sits inside
        // the scrolling box and moves with the content.
        if (state is RaffleResultScreenState.Winner) {
            backgroundImage()
        }
        // The first child clears a bar of DefaultToolbarHeight plus a gap of Spacing7XL when
        // isTablet() is true, or SpacingS otherwise.
        val topPadding = DefaultToolbarHeight + if (isTablet()) Spacing7XL else SpacingS
        Column(
            modifier = Modifier
                .padding(top = topPadding, bottom = SpacingXL)
                .tabletContentFixedWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (state is RaffleResultScreenState.Skeleton) {
                skeletonContent()
            } else if (state is RaffleResultScreenState.Winner) {
                winnerContent(state, onUIEvent)
            }
        }
    }
}

@Composable
private fun backgroundImage() {
    // These are fixed sizes per device class. ContentScale.Crop scales the drawable to cover the
    // whole box, keeps its aspect ratio and clips the overflow.
    val imageWidth = if (isTablet()) 930.dp else 635.dp
    val imageHeight = if (isTablet()) 724.dp else 506.dp
    Image(
        painter = painterResource(R.drawable.icon_winner_background_light),
        modifier = Modifier
            .width(imageWidth)
            .height(imageHeight)
            .offset { IntOffset.Zero },
        contentDescription = "",
        contentScale = ContentScale.Crop
    )
}

/**
 * The order follows winnerContent (photo, text block, address block), so each placeholder sits
 * where its real element will appear.
 */
@Composable
private fun skeletonContent() {
    photoPlaceholder()
    skeletonBars()
    loadingSkeleton()
}

@Composable
private fun winnerContent(
    state: RaffleResultScreenState.Winner,
    onUIEvent: (RaffleResultUIEvent) -> Unit,
) {
    // prizeImageUrl is wrapped in ImageData.ImageUrl for the shared loader and is passed on
    // without any check.
    winnerPhoto(state.prizeImageUrl)
    // The heading and skeletonBars both use contentModifier, so the real text starts at the same
    // top gap as the placeholder bars.
    congratulationsText(modifier = contentModifier(), name = state.prizeName)
    // SpacingM padding with full width is the same modifier loadingSkeleton uses, so the address
    // block lines up with its placeholder.
    addressSection(
        state.address,
        onUIEvent,
        Modifier
            .padding(SpacingM)
            .fillMaxWidth()
    )
}

@Composable
private fun winnerPhoto(imageUrl: String) {
    // In a BottomCenter box the gradient, emitted after the image, overlays the lowest 120 dp of
    // the photo area across the full width.
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter
    ) {
        loadImageComposeWithErrorPlaceholder(
            data = ImageData.ImageUrl(imageUrl),
            modifier = Modifier
                .size(if (isTablet()) 400.dp else 280.dp)
        )
        gradientPlaceholder(
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp)
        )
    }
}

@Composable
private fun contentModifier(): Modifier {
    // This top gap separates the photo from the text block. It is Spacing7XL when isTablet() is
    // true and Spacing5XL otherwise.
    val paddingTop = if (isTablet()) Spacing7XL else Spacing5XL
    return Modifier
        .padding(top = paddingTop)
        .fillMaxWidth()
}

@Composable
private fun congratulationsText(modifier: Modifier, name: String) {
    // The prize name is the format argument of R.string.you_won. The testTag gives UI tests a
    // stable handle.
    UULATextView(
        text = stringResource(R.string.you_won, name),
        fontStyle = if (isTablet()) FontStyle.HEADING_MEDIUM else FontStyle.HEADING_REGULAR,
        modifier = modifier.testTag("congratulations_text"),
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun skeletonBars() {
    // Two bars stand in for the heading. Each is 300 by 28 dp, or 364 by 44 dp when isTablet() is
    // true, with a gap of SpacingM or SpacingL between them.
    val barsSpacing = if (isTablet()) SpacingL else SpacingM
    Column(
        modifier = contentModifier(),
        verticalArrangement = Arrangement.spacedBy(barsSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        repeat(2) {
            Box(
                modifier = Modifier
                    .width(if (isTablet()) 364.dp else 300.dp)
                    .height(if (isTablet()) 44.dp else 28.dp)
                    .roundedBackground(
                        Colors.BackgroundElevation3.value,
                        Radius.RADIUS_X1
                    )
            )
        }
    }
}

@Composable
private fun loadingSkeleton() {
    Column(
        modifier = Modifier
            .padding(SpacingM)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SpacingXXL),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This imitates addressCard: a 68 dp rounded row with a 24 dp square at its end, where the
        // card's icon sits. Below it is a 274 by 48 dp fully rounded bar where the confirm button
        // goes.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(68.dp)
                .roundedBackground(
                    Colors.BackgroundElevation3.value,
                    Radius.RADIUS_X6
                ),
        ) {
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .roundedBackground(
                        color = Colors.BackgroundElevation4.value,
                        radius = Radius.RADIUS_X3
                    )
                    .align(Alignment.CenterEnd),
            )

        }
        Box(
            modifier = Modifier
                .width(274.dp)
                .height(48.dp)
                .roundedBackground(
                    color = Colors.BackgroundElevation4.value,
                    radius = Radius.RADIUS_FULL
                )
        )
    }
}

@Composable
private fun addressSection(
    state: RaffleResultScreenState.Winner.AddressState,
    onUIEvent: (RaffleResultUIEvent) -> Unit,
    modifier: Modifier
) {
    // Each address state maps to exactly one block. Only EmptyAddress and Address can emit events,
    // while DisabledAddress shows static text.
    when (state) {
        is RaffleResultScreenState.Winner.EmptyAddress -> {
            addAddressSection(modifier, onUIEvent)
        }

        is RaffleResultScreenState.Winner.Address -> {
            addressCard(state, onUIEvent, modifier)
        }

        is RaffleResultScreenState.Winner.DisabledAddress -> {
            disabledAddressText(modifier)
        }
    }
}

@Composable
private fun disabledAddressText(modifier: Modifier) {
    UULATextView(
        text = stringResource(R.string.delivery_address_old_promocode_info),
        fontStyle = FontStyle.BODY_REGULAR,
        modifier = modifier,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun addressCard(
    address: RaffleResultScreenState.Winner.Address,
    onUIEvent: (RaffleResultUIEvent) -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpacingXXL),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The whole row sends OnFillAddressClicked. clickableWithoutRipple comes after padding, so it
        // covers only the inner area, and taps on the SpacingM margin inside the rounded
        // background do nothing.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .roundedBackground(
                    color = Colors.BackgroundElevation3.value,
                    radius = Radius.RADIUS_X6
                )
                .padding(SpacingM)
                .clickableWithoutRipple(onClick = {
                    onUIEvent(RaffleResultUIEvent.OnFillAddressClicked)
                }),
            horizontalArrangement = Arrangement.spacedBy(SpacingS),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all leftover width, so the trailing icon keeps its
            // own size and long addresses wrap instead of pushing it off.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top
            ) {
                UULATextView(
                    text = address.value,
                    fontStyle = FontStyle.CAPTION_MEDIUM,
                    modifier = Modifier.testTag("address_text")
                )
                // The phone number is the format argument of R.string.support_item_phone_label.
                UULATextView(
                    text = stringResource(R.string.support_item_phone_label, address.phoneNumber),
                    fontStyle = FontStyle.CAPTION_SMALL,
                    color = Colors.TextBasicSecondary,
                    modifier = Modifier.testTag("phone_text"),
                )
            }
            Icon(
                painter = painterResource(R.drawable.icon_dot_button_default),
                contentDescription = "",
                tint = Colors.VectorBrandPrimary.value
            )
        }
        // Confirming is a separate event from editing, so a tap on the card never confirms the
        // address.
        PrimaryButton(
            modifier = Modifier
                .buttonWidthDefault()
                .testTag("confirm_address_button"),
            text = stringResource(R.string.confirm_address_button_text),
            onClick = {
                onUIEvent(RaffleResultUIEvent.AddressConfirmed)
            }
        )
    }
}

@Composable
private fun addAddressSection(modifier: Modifier, onUIEvent: (RaffleResultUIEvent) -> Unit) {
    // The inner column is fixed at 316 dp and centred, so on wide screens the prompt and button
    // stay 316 dp. fillMaxWidth on the button fills this width, not the screen's.
    val contentWidth = 316.dp
    // The padding comes after roundedBackground, so the background also covers the SpacingS top
    // and SpacingM bottom insets.
    Box(
        modifier = modifier
            .roundedBackground(
                Colors.BackgroundElevation3.value,
                Radius.RADIUS_X6
            )
            .padding(
                top = SpacingS,
                bottom = SpacingM
            ),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier
                .width(contentWidth),
            verticalArrangement = Arrangement.spacedBy(SpacingXS),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            UULATextView(
                text = stringResource(R.string.delivery_address_no_address_available),
                fontStyle = FontStyle.CAPTION_MEDIUM,
                color = Colors.TextBasicSecondary,
                textAlign = TextAlign.Center
            )

            UULAButtonLarge(
                text = stringResource(R.string.add_new_delivery_address_button_text),
                onClick = {
                    onUIEvent(RaffleResultUIEvent.OnFillAddressClicked)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("add_address_button")
            )
        }
    }
}

@Composable
private fun photoPlaceholder() {
    // This matches the winnerPhoto image size, so the first block does not change height when the
    // real photo replaces it.
    val placeholderSize = if (isTablet()) 400.dp else 280.dp
    Box(
        modifier = Modifier
            .size(placeholderSize)
            .background(Colors.BackgroundElevation4.value, RectangleShape)
    )
}

@Composable
private fun gradientPlaceholder(modifier: Modifier) {
    // With no start or end given, linearGradient runs from the top-left to the bottom-right corner
    // of the box, fading from transparent to Grey020 over the bottom of the photo.
    Box(
        modifier = modifier
            .background(
                Brush.linearGradient(
                    colors = listOf(
                        Color.Transparent,
                        ColorPrimitives.Grey020.value,
                    ),
                )
            )
    )
}
