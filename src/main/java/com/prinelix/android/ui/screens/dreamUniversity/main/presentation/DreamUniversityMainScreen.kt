/*
 * Draws the dream university screen: a toolbar with a back button, a header image with the title
 * laid over it, a subtitle and, once universities are present, a card for each, a hint and a smart
 * calculator banner. The list comes from the view state's StateFlow through collectAsState, so
 * each new emission recomposes the screen. The screen only turns user actions into
 * DreamUniversityMainUIEvent values for onUIEvent and leaves navigation to the caller. A preview
 * renders it with an empty list.
 */
package com.prinelix.android.ui.screens.dreamUniversity.main.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.prinelix.android.R
import com.prinelix.android.models.dreamUniversity.University
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.isTabletLandscape
import com.prinelix.android.ui.common.widjets.compose.roundedTopBackground
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.compose.spacingXLarge
import com.prinelix.android.ui.common.widjets.compose.tabletContentFixedWidth
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.screens.dreamUniversity.main.domain.dto.DreamUniversityMainUIEvent
import com.prinelix.android.ui.screens.dreamUniversity.main.presentation.components.UniversityItem
import com.prinelix.android.ui.screens.dreamUniversity.main.presentation.components.SmartCalculatorBanner
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Экран «Университет мечты».
 */
@Suppress("LongMethod")
@Composable
fun DreamUniversityMainScreen(
    viewState: () -> DreamUniversityMainViewState,
    onUIEvent: (DreamUniversityMainUIEvent) -> Unit,
) {
    // collectAsState starts from the flow's current value, so until a list is emitted the screen
    // shows only the header and the subtitle.
    val dreamUniversityList: State<ImmutableList<University>> =
        viewState().stateFlow.collectAsState()
    // The container colour matches the title's rounded background, so the title's curved top reads
    // as the page surface rising over the image.
    Scaffold(
        topBar = {
            UULAToolbar(
                startButton = ToolbarButton.defaultImageButton {
                    // The screen only reports the back press; the caller decides where to go.
                    onUIEvent(DreamUniversityMainUIEvent.NavigateBack)
                },
            )
        },
        containerColor = Colors.BackgroundElevation1.value,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Box stacks its children, and the title is aligned to BottomCenter so it covers
                // the lower edge of the image.
                Box {
                    // header illustration
                    Image(
                        painter = painterResource(2131231125),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.FillWidth,
                    )
                    // The background comes before the top padding in the chain, so the rounded
                    // colour also fills the padding above the text. The text uses HEADING_MEDIUM
                    // on tablet landscape and HEADING_SMALL elsewhere.
                    FontText(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .roundedTopBackground(Colors.BackgroundElevation1.value, Radius.RADIUS_X8)
                            .padding(top = spacingMedium)
                            .testTag("screen_title"),
                        text = stringResource(R.string.universityOfMyDreams),
                        fontStyle = if (isTabletLandscape()) FontStyle.HEADING_MEDIUM else FontStyle.HEADING_SMALL,
                        textAlign = TextAlign.Center,
                    )
                }
                FontText(
                    modifier = Modifier
                        .padding(top = spacingLarge)
                        .padding(horizontal = spacingMedium)
                        .tabletContentFixedWidth()
                        .testTag("screen_subtitle"),
                    text = stringResource(R.string.dreamUniversityMainScreenSubtitle),
                    fontStyle = FontStyle.SUBHEADING_REGULAR,
                    color = Colors.TextBasicSecondary,
                    textAlign = TextAlign.Center,
                )
                // With an empty list the items, the hint and the banner are all skipped, so the
                // calculator banner never shows without universities.
                if (dreamUniversityList.value.isNotEmpty()) {
                    // Items are plain children of a scrolling Column, not a lazy list, so all of
                    // them are composed at once. A spacer goes before each item, so three
                    // universities give three spacers, and the first one separates the list from
                    // the subtitle.
                    dreamUniversityList.value.forEach { university ->
                        Spacer(modifier = Modifier.height(spacingMedium))
                        // clickableWithoutRipple comes before the padding, so the tap area
                        // includes the horizontal padding.
                        UniversityItem(
                            modifier = Modifier
                                .clickableWithoutRipple {
                                    // Each click lambda captures its own university, so the event
                                    // carries the tapped item.
                                    onUIEvent(DreamUniversityMainUIEvent.OpenUniversityDetails(university))
                                }
                                .padding(horizontal = spacingMedium)
                                .tabletContentFixedWidth(),
                            item = { university },
                        )
                    }
                    // spacingXLarge on top separates the hint from the last card, and
                    // spacingMedium below separates it from the banner.
                    FontText(
                        modifier = Modifier
                            .padding(top = spacingXLarge, bottom = spacingMedium)
                            .padding(horizontal = spacingMedium)
                            .tabletContentFixedWidth()
                            .testTag("smart_calculator_banner_hint"),
                        text = stringResource(R.string.dreamUniversityCtaBanner),
                        fontStyle = FontStyle.SUBHEADING_REGULAR,
                        color = Colors.TextBasicSecondary,
                        textAlign = TextAlign.Center,
                    )
                    SmartCalculatorBanner(
                        modifier = Modifier
                            .clickableWithoutRipple {
                                // Same modifier order as the cards: the whole padded banner area
                                // sends SmartCalculatorClicked.
                                onUIEvent(DreamUniversityMainUIEvent.SmartCalculatorClicked)
                            }
                            .padding(horizontal = spacingMedium)
                            .tabletContentFixedWidth(),
                    )
                    // Bottom spacing after the banner, inside the non-empty branch.
                    Spacer(modifier = Modifier.height(spacingLarge))
                }
            }
        }
    )
}

/**
 * The preview passes a fresh empty flow and a no-op handler, so it shows only the toolbar, the
 * header and the subtitle.
 */
@Preview
@Composable
fun DreamUniversityMainScreenContent() {
    MaterialTheme {
        DreamUniversityMainScreen(
            viewState = { DreamUniversityMainViewState(stateFlow = MutableStateFlow(persistentListOf())) },
            onUIEvent = {},
        )
    }
}
