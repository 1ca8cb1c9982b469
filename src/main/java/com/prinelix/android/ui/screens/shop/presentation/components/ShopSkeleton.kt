/*
 * Draws loading placeholders for the shop screen from flat rectangles on Canvas over rounded
 * backgrounds. ShopSkeleton picks a tablet or mobile layout from isTablet. Both layouts put a
 * title row, a wrapping row of chip blocks, a header block and product card blocks into one
 * scrolling column. The shimmer is applied once on that column, so every child animates together.
 * ProductCardSkeleton and ShopHeaderSkeleton take their size from the caller's modifier and force
 * a square, so callers pass only a width or a weight.
 */
package com.prinelix.android.ui.screens.shop.presentation.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.PsgShopCardSize
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.compose.spacingSmall
import com.valentinilk.shimmer.shimmer

@Composable
fun ProductCardSkeleton(
    modifier: Modifier
) {
    val shape = Radius.RADIUS_X3

    // The background comes before the padding, so it covers the inset area. aspectRatio comes
    // last, so the square is measured inside the padding; because the padding is equal on all
    // sides, the whole card is square too.
    Box(
        modifier = modifier
            .roundedBackground(Colors.BackgroundElevation3, shape)
            .padding(spacingMedium)
            .aspectRatio(1f)
    ) {
        // Read once in the composable body and captured by both draw lambdas below.
        val color = Colors.BackgroundElevation4.value

        // A small square pinned to the top-end corner of the card.
        Canvas(
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.TopEnd)
        ) {
            drawRect(color = color)
        }

        // A full-width bar along the bottom edge of the card.
        Canvas(
            modifier = Modifier
                .height(24.dp)
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
        ) {
            drawRect(color = color)
        }
    }
}


@Composable
fun ShopHeaderSkeleton(modifier: Modifier) {
    // With End alignment, the full-width bar spans the row and the 50dp block sits flush right
    // beneath it. spacedBy keeps both blocks at the top of the square.
    Column(
        modifier = modifier
            .roundedBackground(Colors.BackgroundElevation3, Radius.RADIUS_X6)
            .padding(spacingLarge)
            .aspectRatio(1f),
        horizontalAlignment = Alignment.End,
        verticalArrangement = Arrangement.spacedBy(spacingSmall)
    ) {
        val color = Colors.BackgroundElevation4.value

        Canvas(modifier = Modifier.height(52.dp).fillMaxWidth()) {
            drawRect(color = color)
        }

        Canvas(modifier = Modifier.height(24.dp).width(50.dp)) {
            drawRect(color = color)
        }
    }
}

@Composable
fun ShopSkeleton() {
    // Evaluated on each recomposition, so a change in isTablet swaps the whole layout.
    if (isTablet()) ShopSkeletonTablet() else ShopSkeletonMobile()
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ShopSkeletonMobile() {
    val spacing = spacingMedium

    // shimmer is last in the chain, so it wraps all content of the scrolling column rather than
    // each block.
    Column(
        modifier = Modifier
            .padding(horizontal = spacingLarge)
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .shimmer(),
        verticalArrangement = Arrangement.spacedBy(spacing)
    ) {
        val color = Colors.BackgroundElevation4.value

        Row(modifier = Modifier.padding(top = 8.dp, bottom = 6.dp)) {
            Canvas(modifier = Modifier.height(32.dp).width(126.dp)) {
                drawRect(color = color)
            }
            // The weighted Spacer takes all leftover width, which pushes the 85dp block to the far
            // end of the row.
            Spacer(modifier = Modifier.weight(1f))
            Canvas(modifier = Modifier.height(32.dp).width(85.dp)) {
                drawRect(color = color)
            }
        }


        // Four chips need 96*3 + 148 dp plus three gaps, and they wrap onto a second line on
        // narrower screens.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalArrangement = Arrangement.spacedBy(spacing)
        ) {
            Canvas(modifier = Modifier.height(36.dp).width(96.dp)) {
                drawRect(color = color)
            }

            Canvas(modifier = Modifier.height(36.dp).width(96.dp)) {
                drawRect(color = color)
            }

            Canvas(modifier = Modifier.height(36.dp).width(96.dp)) {
                drawRect(color = color)
            }

            Canvas(modifier = Modifier.height(36.dp).width(148.dp)) {
                drawRect(color = color)
            }
        }


        // The vertical padding adds to the column's spacedBy gap, so the header has extra space
        // above and below it.
        ShopHeaderSkeleton(modifier = Modifier.fillMaxWidth().padding(vertical = spacing))


        // Three rows of two cards. The equal weights split each row in half after one spacing gap,
        // and each card's aspectRatio turns its half into a square.
        repeat(3) { _ ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(spacing)
            ) {
                ProductCardSkeleton(Modifier.weight(1f))
                ProductCardSkeleton(Modifier.weight(1f))
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ShopSkeletonTablet() {

    val spacing = spacingMedium

    Column(
        modifier = Modifier
            .padding(horizontal = spacingLarge)
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .shimmer(),
        verticalArrangement = Arrangement.spacedBy(spacing)
    ) {
        val color = Colors.BackgroundElevation4.value

        Row(modifier = Modifier.padding(top = 8.dp, bottom = 6.dp)) {
            Canvas(modifier = Modifier.height(32.dp).width(126.dp)) {
                drawRect(color = color)
            }
            Spacer(modifier = Modifier.weight(1f))
            Canvas(modifier = Modifier.height(32.dp).width(85.dp)) {
                drawRect(color = color)
            }
        }

        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalArrangement = Arrangement.spacedBy(spacing)
        ) {
            Canvas(modifier = Modifier.height(36.dp).width(96.dp)) {
                drawRect(color = color)
            }

            Canvas(modifier = Modifier.height(36.dp).width(96.dp)) {
                drawRect(color = color)
            }

            Canvas(modifier = Modifier.height(36.dp).width(96.dp)) {
                drawRect(color = color)
            }

            Canvas(modifier = Modifier.height(36.dp).width(148.dp)) {
                drawRect(color = color)
            }
        }


        // The width uses the same PsgShopCardSize.FIXED_TABLET value as the cards below, so the
        // header lines up with one card column.
        ShopHeaderSkeleton(modifier = Modifier.width(PsgShopCardSize.FIXED_TABLET.value.dp)
            .padding(vertical = spacing)
        )


        // Ten cards of fixed size wrap across as many lines as the width allows, instead of the
        // two-per-row grid used on mobile.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalArrangement = Arrangement.spacedBy(spacing)
        ) { repeat(10) { ProductCardSkeleton(modifier = Modifier.size(PsgShopCardSize.FIXED_TABLET.value.dp)) } }
    }
}
