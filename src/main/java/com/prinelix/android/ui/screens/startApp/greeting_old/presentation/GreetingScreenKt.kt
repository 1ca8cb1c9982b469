/*
 * Shows a swipeable greeting carousel with a skip control, page dots and a next button, and sends
 * the user's actions to a view model as GreetingUIEvent values. The outer GreetingScreen sends
 * Start once, lays the skip label over the pager and hands both callbacks to RenderPager.
 * RenderPager keeps the pager state, reports each settled current page as PageChange, and scrolls
 * when the view state's flow emits a page index. The pager shows one GreetingItemView per entry of
 * GreetingPages.items, and the dot count comes from that same list.
 */
package com.prinelix.android.ui.screens.startApp.greeting_old.presentation

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.prinelix.android.arch.utils.ext.collectAsEffect
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.SpacingExtraLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingExtraSmall
import com.prinelix.android.ui.common.widjets.compose.SpacingHuge
import com.prinelix.android.ui.common.widjets.compose.SpacingLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.SpacingSmall
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonSize
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.tabletContentMaxWidth
import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingItem
import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingPages
import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingUIEvent
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@Composable
fun GreetingScreen(viewState: () -> GreetingViewState, onUIEvent: (GreetingUIEvent) -> Unit) {
    // The Unit key makes Start fire once each time this screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        onUIEvent(GreetingUIEvent.Start)
    }

    Box(
        modifier = Modifier
            .padding(horizontal = SpacingSmall)
            .fillMaxSize()
    ) {
        // The pager is drawn first so the skip row that follows lies on top of it inside the Box.
        RenderPager(viewState, onUIEvent)

        Row {
            // This weighted spacer takes all free width, which pushes the skip label to the right
            // edge.
            Spacer(modifier = Modifier.weight(1f))
            FontText(
                text = stringResource(2132017929),
                fontStyle = FontStyle.BODY_REGULAR,
                modifier = Modifier
                    .padding(SpacingSmall)
                    .clickableWithoutRipple { onUIEvent(GreetingUIEvent.SkipClicked) }
                    .testTag("skip_btn")
            )
        }
    }
}

@Composable
fun GreetingScreen(viewModel: () -> GreetingViewModel) {
    // The state is read inside a lambda, so only the places that call viewState() read it. The
    // onUIEvent reference is bound to the view model returned at this composition.
    GreetingScreen(
        viewState = { viewModel().viewState },
        onUIEvent = viewModel()::onUIEvent
    )
}

@Composable
private fun RenderPager(viewState: () -> GreetingViewState, onPageChange: (GreetingUIEvent) -> Unit) {
    // The page count is read through a lambda from GreetingPages.items. This keeps indexing into
    // items in the pager body within range.
    val pageState = rememberPagerState(
        pageCount = { GreetingPages.items.size }
    )

    val scope = rememberCoroutineScope()

    // Scroll the pager whenever the view state requests another page
    viewState().flow.filterNotNull().collectAsEffect {
        // The animated scroll is a suspend call, so it is launched in a scope tied to this
        // composition rather than run inside the collector.
        scope.launch {
            pageState.animateScrollToPage(it)
        }
    }

    LaunchedEffect(pageState) {
        // snapshotFlow emits the starting page first, then only when currentPage changes. So the
        // view model gets PageChange(0) at start, and gets another one after every swipe or
        // requested scroll.
        snapshotFlow { pageState.currentPage }.collect { page ->
            onPageChange(GreetingUIEvent.PageChange(page))
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HorizontalPager(
            state = pageState,
            modifier = Modifier.weight(1f).tabletContentMaxWidth()
        ) { page ->
            GreetingItemView(GreetingPages.items[page])
        }

        Row(
            modifier = Modifier
                .padding(bottom = SpacingLarge)
                .height(ButtonSize),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This spacer matches the button's start padding and size exactly, so the dots stay
            // centred between equal widths on each side.
            Spacer(
                modifier = Modifier
                    .padding(start = SpacingHuge)
                    .size(ButtonSize)
            )
            // There is one dot per page. The current one gets the brand colour and the rest get
            // the elevation colour.
            for (index in 0 until pageState.pageCount) {
                val color = if (pageState.currentPage == index) Colors.BackgroundBrandPrimary
                else Colors.BackgroundElevation4
                Canvas(
                    modifier = Modifier
                        .padding(horizontal = SpacingExtraSmall)
                        .size(8.dp)
                        .clickableWithoutRipple { onPageChange(GreetingUIEvent.PageChange(index)) }
                ) {
                    drawCircle(color = color.value)
                }
            }

            FloatingActionButton(
                onClick = { onPageChange(GreetingUIEvent.NextClicked) },
                modifier = Modifier
                    .padding(start = SpacingHuge)
                    .size(ButtonSize)
                    .testTag("next_btn"),
                shape = CircleShape,
                containerColor = Colors.BackgroundBrandPrimary.value,
                content = ComposableSingletons.nextIconLambda
            )
        }
    }
}

@Composable
internal fun GreetingItemView(item: GreetingItem) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The weighted image fills whatever height the two fixed-height text blocks leave.
        Image(
            painter = painterResource(item.imageRes),
            contentDescription = "contentDescription",
            modifier = Modifier
                .weight(1f)
                .padding(top = SpacingExtraLarge)
                .padding(horizontal = SpacingSmall)
                .align(Alignment.CenterHorizontally)
                .testTag("greeting_image"),
            contentScale = ContentScale.Crop
        )
        // Padding comes before height here, so the bottom spacing sits outside the 80dp. The block
        // takes 80dp plus SpacingMedium.
        FontText(
            text = stringResource(item.headerTextRes),
            fontStyle = FontStyle.HEADING_SMALL,
            maxLines = 2,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SpacingLarge)
                .padding(bottom = SpacingMedium)
                .height(80.dp)
                .testTag("greeting_header")
        )
        // Height comes before padding here, so both paddings sit inside the 130dp. Text blocks of
        // fixed height keep the images aligned across pages whatever the string lengths.
        FontText(
            text = stringResource(item.textRes),
            fontStyle = FontStyle.BODY_REGULAR,
            maxLines = 3,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .height(130.dp)
                .padding(horizontal = SpacingLarge)
                .padding(bottom = SpacingLarge)
                .testTag("greeting_sub_header")
        )
    }
}
