/*
 * Renders the story viewer. It shows a full-screen loader while the screen state is Loading.
 * Otherwise it shows a horizontal pager of story pages with an action button over them at the
 * bottom. Every composable receives the view state as a lambda and collects only the flows it
 * needs, and user actions leave only through onUIEvent. Scrolling follows pageFlow: each emission
 * animates the pager, and only the page equal to pageFlow's current value composes its story,
 * overlay and header. The header holds the progress bar and toolbar, and the bottom button is
 * chosen by the kind of ActionButtonState.
 */
package com.prinelix.android.ui.screens.stories.presentation

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import com.prinelix.android.R
import com.prinelix.android.arch.utils.ltrLayout
import com.prinelix.android.arch.utils.ext.collectAsEffect
import com.prinelix.android.models.story.StoryListKind
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.ContentPadding
import com.prinelix.android.ui.common.widjets.compose.LandscapeBottomSpacing
import com.prinelix.android.ui.common.widjets.compose.LoaderOverlay
import com.prinelix.android.ui.common.widjets.compose.PortraitBottomSpacing
import com.prinelix.android.ui.common.widjets.compose.currentContext
import com.prinelix.android.ui.common.widjets.compose.isLandscape
import com.prinelix.android.ui.common.widjets.compose.withTestTags
import com.prinelix.android.ui.screens.stories.domain.dto.ActionButtonState
import com.prinelix.android.ui.screens.stories.domain.dto.StoryDetailsScreenState
import com.prinelix.android.ui.screens.stories.domain.dto.StoryDetailsUIEvent
import com.prinelix.android.ui.screens.stories.presentation.components.ShareButton
import com.prinelix.android.ui.screens.stories.presentation.components.StoryButton
import com.prinelix.android.ui.screens.stories.presentation.components.StoryDetailsToolbar
import com.prinelix.android.ui.screens.stories.presentation.components.StoryOverlay
import com.prinelix.android.ui.screens.stories.presentation.components.StoryMediaContent
import com.prinelix.android.ui.screens.stories.presentation.components.StoryProgressBar

@Composable
internal fun StoryDetailsScreen(
    viewState: () -> StoryDetailsViewState,
    onUIEvent: (StoryDetailsUIEvent) -> Unit
) {
    // Content is composed only in the Content state; any change of screenState swaps the whole
    // subtree.
    when (viewState().screenState.collectAsState().value) {
        is StoryDetailsScreenState.Loading -> LoaderOverlay(isFullScreen = true)
        is StoryDetailsScreenState.Content -> StoryDetailsContent(viewState, onUIEvent)
    }
}

@Composable
internal fun StoryDetailsContent(
    viewState: () -> StoryDetailsViewState,
    onUIEvent: (StoryDetailsUIEvent) -> Unit
) {
    val state = viewState()
    val storyPages = state.storyPages.collectAsState()
    // pageCount is a lambda that reads storyPages on demand, so the pager count follows the list
    // as it changes; a null list counts as zero pages.
    val pagerState = rememberPagerState(pageCount = { storyPages.value?.size ?: 0 })

    // Page changes come from the view state, not from the pager: emitting 2 while on page 0
    // animates the pager across to page 2.
    state.pageFlow.collectAsEffect { pageNumber ->
        pagerState.animateScrollToPage(pageNumber)
    }

    ltrLayout {
        Box(
            modifier = Modifier
                .background(Colors.BackgroundElevation1.value, RectangleShape)
                .fillMaxSize()
                .withTestTags()
        ) {
            // The pager exists only for a non-null, non-empty list, while the action button below
            // is composed in every case.
            storyPages.value?.let { pages ->
                if (pages.isNotEmpty()) {
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier
                            .fillMaxSize()
                            .withTestTags()
                    ) { page ->
                        StoryList(page, viewState, onUIEvent)
                    }
                }
            }
            // Because it is placed after the pager in the same Box, the button draws on top of the
            // pages, pinned to the bottom centre.
            Box(modifier = Modifier.align(Alignment.BottomCenter)) {
                ActionButton(
                    viewState = viewState,
                    onUIEvent = onUIEvent
                )
            }
        }
    }
}

@Composable
private fun StoryList(
    page: Int,
    viewState: () -> StoryDetailsViewState,
    onUIEvent: (StoryDetailsUIEvent) -> Unit
) {
    // Each pager slot compares its own index with pageFlow's current value. Slots that do not
    // match compose nothing, so a neighbouring page stays blank while it is swiped into view,
    // until pageFlow catches up.
    val currentPage = viewState().pageFlow.collectAsState().value
    if (currentPage == page) {
        StoryMediaContent(viewState, onUIEvent) {
            Box {
                // Declared before the header inside the Box, so the header draws above the
                // overlay.
                StoryOverlay(onUIEvent = onUIEvent)
                StoryHeader(viewState, onUIEvent)
            }
        }
    }
}

@Composable
private fun ActionButton(
    viewState: () -> StoryDetailsViewState,
    onUIEvent: (StoryDetailsUIEvent) -> Unit
) {
    val maybeActionButtonState = viewState().actionButtonState.collectAsState()

    // A null button state shows no button at all.
    maybeActionButtonState.value?.let { actionButtonState ->
        when (actionButtonState) {
            is ActionButtonState.Link -> LinkButton(
                { actionButtonState },
                onUIEvent
            )

            is ActionButtonState.Digest -> DigestButton(
                { actionButtonState },
                onUIEvent
            )

            is ActionButtonState.Quiz -> QuizButton(
                { actionButtonState },
                onUIEvent
            )
        }
    }
}

@Composable
private fun StoryHeader(
    viewState: () -> StoryDetailsViewState,
    onUIEvent: (StoryDetailsUIEvent) -> Unit
) {
    Column(
        Modifier.padding(horizontal = ContentPadding, vertical = ContentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        StoryProgressBar(viewState, onUIEvent)
        Toolbar(viewState, onUIEvent)
    }
}

@Composable
private fun QuizButton(
    viewState: () -> ActionButtonState.Quiz,
    onUIEvent: (StoryDetailsUIEvent) -> Unit
) {
    // The button text and its loading flag come from the same Quiz state; a click only sends
    // QuizBtnClicked and carries no data. The button is disabled while loading.
    StoryButton(
        text = viewState().text,
        onClick = { onUIEvent(StoryDetailsUIEvent.QuizBtnClicked) },
        enabled = !viewState().isLoading
    )
}

@Composable
private fun LinkButton(
    viewState: () -> ActionButtonState.Link,
    onUIEvent: (StoryDetailsUIEvent) -> Unit
) {
    // The click lambda reads viewState() when it runs, so the event carries the link held at click
    // time.
    StoryButton(
        text = viewState().link.text,
        onClick = { onUIEvent(StoryDetailsUIEvent.TrackLinkClicked(viewState().link.url)) },
        enabled = true
    )
}

@Composable
private fun DigestButton(
    viewState: () -> ActionButtonState.Digest,
    onUIEvent: (StoryDetailsUIEvent) -> Unit
) {
    // Only the share button gets this orientation-dependent bottom spacing; the quiz and link
    // buttons get none.
    val buttonBottomPadding = if (isLandscape()) LandscapeBottomSpacing else PortraitBottomSpacing
    // Despite its name, this holds only the allowSharing flag of the Digest state.
    val digest = viewState().allowSharing

    ShareButton(
        modifier = Modifier.padding(bottom = buttonBottomPadding),
        onClick = { onUIEvent(StoryDetailsUIEvent.ShareStory) },
        enabled = digest
    )
}

@Composable
private fun Toolbar(
    viewState: () -> StoryDetailsViewState,
    onUIEvent: (StoryDetailsUIEvent) -> Unit
) {
    // The toolbar appears only once storyList is non-null, while the current story may still be
    // null; a null story gives an empty subtitle.
    val maybeStoryList = viewState().storyList.collectAsState()
    val maybeStory = viewState().currentStory.collectAsState()

    val context = currentContext()

    maybeStoryList.value?.let { storyList ->
        val story = maybeStory.value
        // For a list named "News", a draft story gives "News" followed by a space and the draft
        // label. A story that is not a draft, or no story, gives "News" alone.
        val title =
            if (story?.isDraft == true) "${storyList.name} ${stringResource(R.string.draft_story_label)}" else storyList.name

        ltrLayout {
            // The toolbar content shows for every list kind except DIGEST. The toolbar tap lambda
            // reads the list again at click time and does nothing if it has become null. Otherwise
            // it sends the list name as plain text through a chooser with no title.
            StoryDetailsToolbar(
                imageUrl = storyList.imageUrl,
                storyImageBackgroundUrl = storyList.background,
                storyImageUrlInterest = storyList.iconUrl,
                title = title,
                storySubtitle = maybeStory.value?.title.orEmpty(),
                isShowToolbarContent = storyList.kind != StoryListKind.DIGEST,
                onCloseButtonClicked = { onUIEvent(StoryDetailsUIEvent.CloseButtonClicked) },
                onToolbarClicked = {
                    val currentStoryList = maybeStoryList.value ?: return@StoryDetailsToolbar
                    val shareIntent = Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, currentStoryList.name)
                    context.startActivity(Intent.createChooser(shareIntent, null))
                }
            )
        }
    }
}
