/*
 * University details screen: a toolbar with a back button over a lazy grid that UniversityGridContent
 * fills with the header, the optional video, the optional FAQ button, the colleges and the channel
 * links. On phones each college takes a whole row; on tablets two colleges share a row. While the
 * view state says the FAQ is visible, the FAQ sheet is shown over the screen; its events go
 * through onFaqUIEvent.
 */
package com.prinelix.android.ui.screens.dreamUniversity.university.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.models.dreamUniversity.College
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageComposeWithErrorPlaceholder
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonGhost
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.spacingGap
import com.prinelix.android.ui.common.widjets.compose.spacingL
import com.prinelix.android.ui.common.widjets.compose.spacingPadding
import com.prinelix.android.ui.common.widjets.compose.spacingXxs
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.youtube.YouTubePlayer
import com.prinelix.android.ui.common.widjets.compose.youtube.YouTubePlayerCommands
import com.prinelix.android.ui.common.widjets.compose.youtube.YouTubeVideo
import com.prinelix.android.ui.screens.dreamUniversity.university.domain.models.DreamUniversityChannels
import com.prinelix.android.ui.screens.dreamUniversity.university.domain.models.DreamUniversityHeader
import com.prinelix.android.ui.screens.dreamUniversity.university.domain.models.UniversityDetailsUIEvent
import com.prinelix.android.ui.screens.dreamUniversity.university.domain.models.UniversityFaqUIEvent
import com.prinelix.android.ui.screens.dreamUniversity.university.presentation.dreamUniversityFaq.UniversityFaqDialog
import kotlinx.coroutines.flow.Flow

/**
 * Size of a university logo in a page header; the college header uses it too.
 */
internal val logoSize = 72.dp

@Composable
fun UniversityDetailsScreen(
    viewState: () -> UniversityDetailsViewState,
    onUIEvent: (UniversityDetailsUIEvent) -> Unit,
    onFaqUIEvent: (UniversityFaqUIEvent) -> Unit,
) {
    Scaffold(
        topBar = {
            UULAToolbar(
                startButton = ToolbarButton.defaultImageButton {
                    onUIEvent(UniversityDetailsUIEvent.NavigateBack)
                },
            )
        },
        containerColor = Colors.BackgroundElevation1.value,
    ) { paddingValues ->
        UniversityDetailsContent(
            viewState = viewState,
            onUIEvent = onUIEvent,
            modifier = Modifier.padding(paddingValues),
        )
    }
    UniversityFaqSection(viewState = viewState, onFaqUIEvent = onFaqUIEvent)
}

@Composable
private fun UniversityDetailsContent(
    viewState: () -> UniversityDetailsViewState,
    onUIEvent: (UniversityDetailsUIEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val header = viewState().headerFlow.collectAsState()
    val extras = viewState().extrasFlow.collectAsState()
    val showFaq = viewState().showFaqFlow.collectAsState()
    val colleges = viewState().collegesFlow.collectAsState()
    val channels = viewState().channelsFlow.collectAsState()
    val isCompact = !isTablet()
    val videoCommands = viewState().videoCommandsFlow
    // The content object only holds the states, so it is rebuilt only when the layout mode or
    // the callback changes; the grid reads the current values on each pass.
    val content = remember(isCompact, onUIEvent, videoCommands) {
        UniversityGridContent(
            headerState = header,
            extrasState = extras,
            videoFlow = videoCommands,
            faqVisibleState = showFaq,
            collegesState = colleges,
            isCompact = isCompact,
            channelsState = channels,
            onUIEvent = onUIEvent,
        )
    }
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(spacingPadding),
        horizontalArrangement = Arrangement.spacedBy(spacingGap),
        verticalArrangement = Arrangement.spacedBy(spacingGap),
        content = content,
    )
}

/**
 * Shows the FAQ sheet while the view state marks it visible.
 */
@Composable
private fun UniversityFaqSection(
    viewState: () -> UniversityDetailsViewState,
    onFaqUIEvent: (UniversityFaqUIEvent) -> Unit,
) {
    val isFaqVisible by viewState().isFaqVisibleFlow.collectAsState()
    if (isFaqVisible) {
        val faqQuestions by viewState().faqQuestionsFlow.collectAsState()
        UniversityFaqDialog(
            faqQuestions = faqQuestions,
            onUIEvent = onFaqUIEvent,
        )
    }
}

/**
 * Logo, name and description of the university, centred; a missing logo loads as an empty URL so
 * the error placeholder keeps the logo's space, and a missing description is left out.
 */
@Composable
fun UniversityHeader(header: DreamUniversityHeader) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(top = spacingL, bottom = spacingL),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        loadImageComposeWithErrorPlaceholder(
            data = ImageData.ImageUrl(header.logoImage ?: ""),
            modifier = Modifier.size(logoSize).testTag("university_logo"),
            contentScale = ContentScale.Fit,
        )
        FontText(
            text = header.name,
            fontStyle = FontStyle.HEADING_SMALL,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth().padding(top = spacingL).testTag("university_title"),
        )
        header.description?.let { description ->
            FontText(
                text = description,
                fontStyle = FontStyle.BODY_REGULAR,
                textAlign = TextAlign.Center,
                color = Colors.TextBasicSecondary,
                modifier = Modifier.fillMaxWidth().padding(top = spacingXxs).testTag("university_description"),
            )
        }
    }
}

/**
 * Embedded player for the university video, at 16:9; the commands flow pauses or plays it.
 */
@Composable
internal fun YoutubeVideoItem(videoUrl: String, videoFlow: Flow<YouTubePlayerCommands>) {
    YouTubePlayer(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f)
            .roundedBackground(Colors.BackgroundElevation3.value, Radius.RADIUS_X3)
            .testTag("university_video"),
        url = YouTubeVideo.Url(videoUrl),
        commandsFlow = videoFlow,
    )
}

@Composable
internal fun FaqButtonItem(onClick: () -> Unit) {
    UULAButtonGhost(
        modifier = Modifier.fillMaxWidth(),
        onClick = onClick,
        text = stringResource(R.string.dream_university_faq_modal_title),
        testTag = "university_faq_button",
    )
}

/**
 * One college row: its name and a chevron on a rounded elevated background; tapping the row
 * passes the college back.
 */
@Composable
fun CollegeItem(college: College, onClick: (College) -> Unit = {}) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .roundedBackground(Colors.BackgroundElevation3.value, Radius.RADIUS_X3)
            .clickableWithoutRipple { onClick(college) }
            .padding(spacingPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FontText(
            text = college.name,
            fontStyle = FontStyle.SUBHEADING_REGULAR,
            maxLines = 2,
            modifier = Modifier.weight(1f).testTag("college_item_name_" + college.englishName),
        )
        Spacer(Modifier.width(spacingPadding))
        Icon(
            painter = painterResource(R.drawable.ic_back_details_white),
            contentDescription = null,
            tint = Colors.UtilityOpacityLighten06.value,
        )
    }
}

/**
 * One icon per channel link the university has, in the order website, twitter, facebook,
 * instagram; a null or empty link gets no icon.
 */
@Composable
internal fun OfficialChannelsItem(channels: DreamUniversityChannels, onLinkClick: (String) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = spacingL),
        horizontalArrangement = Arrangement.spacedBy(spacingPadding, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        listOf(
            channels.websiteUrl to R.drawable.ic_globe,
            channels.twitterUrl to R.drawable.ic_globe,
            channels.facebookUrl to R.drawable.ic_globe,
            channels.instagramUrl to R.drawable.ic_nav_to_instagram,
        ).forEachIndexed { index, (url, iconRes) ->
            if (!url.isNullOrEmpty()) {
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    tint = Colors.TextBasicMain.value,
                    modifier = Modifier
                        .size(32.dp)
                        .clickableWithoutRipple { onLinkClick(url) }
                        .testTag("university_channel_$index"),
                )
            }
        }
    }
}
