/*
 * Renders the story-quiz result screen and wires it to a video player view model. StoryQuizResult
 * takes that view model from a remembered preview stub or from Hilt, feeds it the current
 * explanation's args, and bridges events in both directions. It then picks one of three layouts by
 * device shape. Portrait and tablet stack the toolbar, an animated GIF and the result content,
 * then overlay the current explanation on top; the landscape tablet layout hands the toolbar and
 * content to the explanation's landscape composable. Question cards render HTML built with Jsoup
 * in a web view, and every user action goes back up through the UIEvent callbacks.
 */
package com.prinelix.android.ui.screens.storyQuiz.presentation.components

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.prinelix.android.arch.presentation.preview.previewBackground
import com.prinelix.android.arch.utils.ext.collectAsEffect
import com.prinelix.android.arch.utils.isPreviewMode
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.AnimatedVisibilityPreRendered
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.UULAWebView
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonMinWidth
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.currentContext
import com.prinelix.android.ui.common.widjets.compose.isRtl
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.isTabletLandscape
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.spacingExtraLarge
import com.prinelix.android.ui.common.widjets.compose.spacingExtraSmall
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.compose.spacingSmall
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.VideoPlayerContract
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.VideoPlayerViewModel
import com.prinelix.android.ui.screens.quiz.domain.entity.WebPageCreator
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizScreenState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import org.jsoup.Jsoup
import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.compose.roundedCornerShape

@Composable
fun StoryQuizResult(
    result: StoryQuizScreenState.Result,
    onToolbarUIEvent: (StoryQuizToolbarContract.UIEvent) -> Unit,
    onQuizResultUIEvent: (StoryQuizResultContract.UIEvent) -> Unit,
    onQuizExplanationUIEvent: (StoryQuizExplanationContract.UIEvent) -> Unit,
    videoPlayerCommandsFlow: () -> Flow<Any>,
) {
    // Null when no explanation is open. It is the key of the LaunchedEffect below, so opening,
    // switching or closing an explanation re-sends args to the player.
    val args = result.currentExplanation?.args()
    // In preview mode a remembered stub replaces the Hilt view model, so none of the lifecycle or
    // flow wiring in the other branch runs.
    val videoPlayerViewModel: VideoPlayerContract.ViewModel = if (isPreviewMode()) {
        remember { VideoPlayerContract.ViewModel.preview() }
    } else {
        val viewModel = hiltViewModel<VideoPlayerViewModel>()
        val viewState = viewModel.viewState
        // Collected as Compose state so that the BackHandler below is switched on and off by
        // recomposition whenever full-screen mode changes.
        val isFullScreen by viewState.isFullScreen.collectAsState()

        LaunchedEffect(args) { viewModel.setArgs(args) }
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on Unit, so it runs once while this composable stays in composition and binds the
        // player to the lifecycle owner read at that time.
        LaunchedEffect(Unit) { viewModel.observeLifecycle(lifecycleOwner = lifecycleOwner) }
        // Every event from the player's videoEvents flow goes out through the result callback
        // rather than the explanation callback.
        viewState.videoEvents.collectAsEffect { onQuizResultUIEvent(it) }
        // The commands flow comes from calling the lambda on each composition, and each command
        // collected from it is passed to the player's onUIEvent.
        videoPlayerCommandsFlow().collectAsEffect { viewModel.onUIEvent(it) }
        // While the player is full-screen, Back is consumed here and re-applies the current args
        // instead of leaving the screen. Otherwise Back falls through to outer handlers.
        BackHandler(enabled = isFullScreen) { viewModel.setArgs(args) }
        viewModel
    }
    when {
        // Checked before isTablet(), so a landscape tablet takes this branch even if isTablet() is
        // also true for it.
        isTabletLandscape() -> LandscapeTabletLayout(
            result = result,
            onToolbarUIEvent = onToolbarUIEvent,
            onQuizResultUIEvent = onQuizResultUIEvent,
            onQuizExplanationUIEvent = onQuizExplanationUIEvent,
            videoPlayerViewModelProvider = { videoPlayerViewModel },
        )

        isTablet() -> TabletLayout(
            result = result,
            onToolbarUIEvent = onToolbarUIEvent,
            onQuizResultUIEvent = onQuizResultUIEvent,
            onQuizExplanationUIEvent = onQuizExplanationUIEvent,
            videoPlayerViewModelProvider = { videoPlayerViewModel },
        )

        else -> PortraitLayout(
            result = result,
            onToolbarUIEvent = onToolbarUIEvent,
            onQuizResultUIEvent = onQuizResultUIEvent,
            onQuizExplanationUIEvent = onQuizExplanationUIEvent,
            videoPlayerViewModelProvider = { videoPlayerViewModel },
        )
    }
}

@Composable
private fun PortraitLayout(
    result: StoryQuizScreenState.Result,
    onToolbarUIEvent: (StoryQuizToolbarContract.UIEvent) -> Unit,
    onQuizResultUIEvent: (StoryQuizResultContract.UIEvent) -> Unit,
    onQuizExplanationUIEvent: (StoryQuizExplanationContract.UIEvent) -> Unit,
    videoPlayerViewModelProvider: () -> VideoPlayerContract.ViewModel,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .previewBackground(),
        ) {
            Toolbar(onClick = onToolbarUIEvent)

            // weight(1f) gives this column all the height left below the toolbar. Inside it the
            // image also has weight(1f), so Content is measured first and the GIF fills whatever
            // remains.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(top = spacingSmall, bottom = spacingMedium),
            ) {
                AnimatedImage(
                    url = result.gifUrl,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    isAnimated = result.isEntering,
                    onFinished = onQuizResultUIEvent,
                )

                Content(
                    result = result,
                    onAction = onQuizResultUIEvent,
                    modifier = Modifier.padding(start = spacingLarge, top = spacingExtraLarge, end = spacingLarge),
                )
            }
        }

        // Drawn after the column inside the Box, so the explanation sits above the result. It is
        // called on the nullable currentExplanation, so the extension also receives null when no
        // explanation is open.
        result.currentExplanation.showPortraitExplanation(
            onQuizExplanationUIEvent,
            videoPlayerViewModelProvider,
        )
    }
}

@Composable
private fun TabletLayout(
    result: StoryQuizScreenState.Result,
    onToolbarUIEvent: (StoryQuizToolbarContract.UIEvent) -> Unit,
    onQuizResultUIEvent: (StoryQuizResultContract.UIEvent) -> Unit,
    onQuizExplanationUIEvent: (StoryQuizExplanationContract.UIEvent) -> Unit,
    videoPlayerViewModelProvider: () -> VideoPlayerContract.ViewModel,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Fixed 500 dp header. The image is declared after the toolbar, so it is drawn above
            // it in the same box.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(500.dp)
                    .previewBackground(),
            ) {
                Toolbar(onClick = onToolbarUIEvent)
                AnimatedImage(
                    url = result.gifUrl,
                    modifier = Modifier.fillMaxSize(),
                    isAnimated = result.isEntering,
                    onFinished = onQuizResultUIEvent,
                )
            }
            // Takes the height left under the header. The content is centred in it with 124 dp of
            // side padding on the elevated background.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(Colors.BackgroundElevation2.value, RectangleShape),
            ) {
                Content(
                    result = result,
                    onAction = onQuizResultUIEvent,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 124.dp)
                        .align(Alignment.Center),
                )
            }
        }

        result.currentExplanation.showPortraitExplanation(
            onQuizExplanationUIEvent,
            videoPlayerViewModelProvider,
        )
    }
}

@Composable
private fun LandscapeTabletLayout(
    result: StoryQuizScreenState.Result,
    onToolbarUIEvent: (StoryQuizToolbarContract.UIEvent) -> Unit,
    onQuizResultUIEvent: (StoryQuizResultContract.UIEvent) -> Unit,
    onQuizExplanationUIEvent: (StoryQuizExplanationContract.UIEvent) -> Unit,
    videoPlayerViewModelProvider: () -> VideoPlayerContract.ViewModel,
) {
    // No AnimatedImage is placed here, so this layout never sends ImageAnimationFinished. The
    // toolbar and content go in as the trailing lambda, and the landscape explanation composable
    // decides where they appear.
    result.currentExplanation.showLandscapeExplanation(
        onQuizExplanationUIEvent,
        videoPlayerViewModelProvider,
    ) {
        Toolbar(onClick = onToolbarUIEvent)
        Content(
            result = result,
            onAction = onQuizResultUIEvent,
            modifier = Modifier,
        )
    }
}

@Composable
internal fun Toolbar(
    onClick: (StoryQuizToolbarContract.UIEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    UULAToolbar(
        modifier = modifier,
        button = remember { ToolbarButton.shareButton { onClick(StoryQuizToolbarContract.UIEvent.Share) } },
    )
}

@Composable
internal fun Content(
    result: StoryQuizScreenState.Result,
    onAction: (StoryQuizResultContract.UIEvent) -> Unit,
    modifier: Modifier,
) {
    // visible is fixed at true; the 300 ms fade is the only transition this wrapper is given.
    AnimatedVisibilityPreRendered(
        visible = true,
        modifier = modifier,
        enter = fadeIn(animationSpec = tween(durationMillis = 300)),
    ) {
        ResultBody(
            result = result,
            onAction = onAction,
        )
    }
}

@Composable
internal fun AnimatedImage(
    url: String,
    modifier: Modifier,
    isAnimated: Boolean,
    onFinished: (StoryQuizResultContract.UIEvent) -> Unit,
) {
    val isRtl = isRtl()
    // Not keyed on isAnimated. When isAnimated is true this starts false and is flipped by the
    // effect below. When it is false the image starts visible and the effect never runs; a later
    // change of isAnimated does not reset it.
    var startAnimation by remember { mutableStateOf(!isAnimated) }
    // Flips the visibility after the first composition so the entrance animation runs.
    if (!startAnimation) {
        // Runs once while this branch is composed. After the flag becomes true the branch leaves
        // composition.
        LaunchedEffect(true) {
            startAnimation = true
        }
    }
    Box(modifier = modifier) {
        AnimatedVisibilityPreRendered(
            visible = startAnimation,
            enter = if (isAnimated) {
                // The lambda returns the initial offset as the full width, negated in RTL, so the
                // image enters from the trailing edge. For a 1080 px wide LTR image it starts at
                // +1080 and springs to 0. The damping of 0.335 lets it overshoot and bounce.
                slideInHorizontally(animationSpec = spring(dampingRatio = 0.335f, stiffness = 600f)) {
                    if (isRtl) -it else it
                }
            } else {
                fadeIn(animationSpec = tween(durationMillis = 300))
            },
            onEnterFinished = { onFinished(StoryQuizResultContract.UIEvent.ImageAnimationFinished) },
            graphicsLayerBlock = {
                if (isAnimated) translationX = if (isRtl) -size.width else size.width
            },
        ) {
            ImageContent(url)
        }
    }
}

@Composable
internal fun HeadingText(
    text: String,
    modifier: Modifier,
) {
    FontText(
        text = text,
        fontStyle = FontStyle.HEADING_REGULAR,
        modifier = modifier,
    )
}

@Composable
internal fun ActionButton(
    button: StoryQuizScreenState.Result.Button,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // On tablets the button is at least buttonMinWidth wide; elsewhere it fills the width. The
    // test tag is added in both cases.
    SolidButton(
        modifier = (if (isTablet()) modifier.widthIn(min = buttonMinWidth) else modifier.fillMaxWidth())
            .testTag(ResultBodyTestTags.ACTION_BUTTON),
        isLoading = button.isLoading,
        text = button.text,
        onClick = onClick,
    )
}

@Composable
internal fun QuestionList(
    list: ImmutableList<StoryQuizScreenState.Result.Question>,
    onClick: (StoryQuizResultContract.UIEvent) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(spacingMedium),
    ) {
        // Shows at most the first three questions. getOrNull skips absent indices, so a list of
        // five shows cards 0 to 2 and a list of one shows a single card. The index is passed on
        // for the numbered label.
        repeat(3) { index ->
            list.getOrNull(index)?.let { question ->
                QuestionCard(question, index, onClick)
            }
        }
    }
}

@Composable
private fun QuestionCard(
    question: StoryQuizScreenState.Result.Question,
    index: Int,
    onClick: (StoryQuizResultContract.UIEvent) -> Unit,
) {
    val context = currentContext()
    val roundRadius = Radius.RADIUS_X3
    // Picks the drawable and tint as a pair: the check icon with the positive accent when the
    // answer is correct, the close icon with the caution accent when it is not.
    val (icon, iconTintColor) = if (question.isCorrect) {
        R.drawable.ic_check to Colors.VectorAccentPositive
    } else {
        R.drawable.ic_close to Colors.VectorAccentCautionHigh
    }

    // Keyed only on question.text, so the HTML is rebuilt only when the text changes, not when
    // cssStyles, index or context change.
    val content = remember(question.text) {
        buildQuestionHtml(
            question = question.text,
            cssStyles = question.cssStyles,
            index = index,
            context = context,
        )
    }
    val questionAnswerType = if (question.isCorrect) "correct" else "incorrect"
    val questionExplanationType = if (question.explanation != null) "_explanation" else ""
    // For example, id 7, answered wrongly, with an explanation gives
    // "question_7_incorrect_explanation". A correct answer without an explanation gives
    // "question_7_correct".
    val questionId = "question_${question.id}_$questionAnswerType$questionExplanationType"

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .roundedBackground(Colors.UtilityOpacityLighten008, roundRadius)
            .border(1.dp, Colors.UtilityOpacityLighten012.value, roundRadius.roundedCornerShape())
            .testTag(questionId),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = spacingMedium,
                    top = spacingSmall,
                    end = spacingMedium,
                    bottom = spacingMedium,
                ),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Height is fixed at 32 dp and the view takes the row width left beside the icon.
                // The CSS added in buildQuestionHtml keeps paragraphs on one line with an ellipsis
                // so the text fits.
                UULAWebView(
                    html = content,
                    background = Color.Transparent,
                    modifier = Modifier
                        .height(32.dp)
                        .weight(1f),
                )

                Icon(
                    ImageVector.vectorResource(id = icon),
                    contentDescription = content,
                    tint = iconTintColor.value,
                )
            }

            // Only the presence of an explanation matters here; its value is not read.
            question.explanation?.let { ExplanationLabel() }
        }

        // Declared last in the Box, so it covers the whole card above the web view and icon. A tap
        // anywhere on the card sends RemoveQuestion for this question.
        CloseButton { onClick(StoryQuizResultContract.UIEvent.RemoveQuestion(question)) }
    }
}

/**
 * Builds the HTML page for a question card. When the element following the "client-html" block
 * has no text or is an image or a table, a numbered label is shown instead of the question.
 */
private fun buildQuestionHtml(
    question: String,
    cssStyles: String?,
    index: Int,
    context: Context,
): String {
    // Supplies the pixel size and line height written into the .client-html CSS rule below.
    val fontStyle = FontStyle.scaled(FontStyle.SUBHEADING_SMALL)
    val builder = WebPageCreator.Builder()
    // Attributes computed from the question text, substituted into the opening html tag of the
    // template.
    val htmlAttributes = WebPageCreator.htmlDirection(question)
    // Null when the question has no cssStyles. Otherwise the caller's CSS is followed by a
    // .client-html rule for colour, size and line height, and a p rule that clips to one line.
    // trimIndent applies only to the appended block.
    val styles = cssStyles?.let {
        // The text colour is the value colorToHex returns for this resource id and context.
        val textColor = WebPageCreator.colorToHex(2131099800, context)
        it + (
            "\n            .client-html {\n                color: " + textColor +
                "; \n                font-size: " + fontStyle.size +
                "px; \n                letter-spacing: .0em; \n                line-height: " + fontStyle.lineHeight +
                "px;\n            }\n            p {\n                text-overflow: ellipsis;\n                white-space: nowrap;\n                overflow: hidden;\n\t\t\t}\n        "
            ).trimIndent()
    }
    val document = Jsoup.parse(question)
    // Precondition: the question HTML must contain an element with class client-html, otherwise
    // indexing [0] throws.
    val clientHtml = document.getElementsByClass("client-html")[0]
    // allElements lists elements in document order. The element after the block is its first
    // child, or its next sibling if it has no children.
    val clientHtmlIndex = document.allElements.indexOf(clientHtml)
    // Null when the block is the last element; the elvis below then keeps the question text.
    val nextElement = document.allElements.getOrNull(clientHtmlIndex + 1)
    // Class values are compared whole after trimming, so only a class attribute of exactly "image"
    // or "table" matches. A first p with text keeps the question. A blank element or an image
    // element gives the string resource with index + 1, so the third card gets "3".
    val text = nextElement?.let { element ->
        if (!element.text().isBlank() &&
            element.attr("class").trim() != "image" &&
            element.attr("class").trim() != "table"
        ) {
            question
        } else {
            context.getString(2132019229, (index + 1).toString())
        }
    } ?: question
    // The four values fill the template's %s slots in order: html attributes, styles, background
    // and body; %% yields a literal percent. The chosen text is wrapped in a new client-html div
    // so the added CSS rule applies. Because the later body declaration wins in CSS, the body is
    // displayed inline.
    builder.append(
        " \n        <html %s><head>\n            <style>\n            @font-face {font-family: 'UULA Sans'; src: url('font/font_uula_sans_medium.ttf');}\n            body {display: none; font-family: 'UULA Sans'; font-weight: 500; font-style: normal; display: inline; vertical-align: middle;}\n            img { max-width: 100%%; max-height: 100%%; display: block; }\n            %s\n            </style></head><body bgcolor=\"%s\">%s</body></html>\n            ",
        htmlAttributes,
        styles,
        "transparent",
        String.format("<div id=\"%s\" class=\"client-html\">%s</div>", "question_text", text),
    )
    return builder.build()
}

@Composable
private fun ExplanationLabel() {
    // One string serves as both the caption and the icon's content description.
    val label = stringResource(id = R.string.quiz_explanation_label)
    Row(
        horizontalArrangement = Arrangement.spacedBy(spacingExtraSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FontText(
            text = label,
            fontStyle = FontStyle.CAPTION_SMALL,
        )
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_info),
            contentDescription = label,
            tint = Colors.VectorBasicMain.value,
            modifier = Modifier.size(16.dp),
        )
    }
}

/** Transparent overlay that makes the whole card clickable. */
@Composable
private fun BoxScope.CloseButton(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .matchParentSize()
            .clickableWithoutRipple { onClick() },
    )
}

/**
 * Tag for the result action button, applied in ActionButton for UI tests.
 */
private object ResultBodyTestTags {
    const val ACTION_BUTTON = "action_button"
}
