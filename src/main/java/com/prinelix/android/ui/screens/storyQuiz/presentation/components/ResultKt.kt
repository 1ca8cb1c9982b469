/*
 * Renders the story-quiz result screen. StoryQuizResult plays the current explanation's video in a
 * video player that takes the lesson content's player commands and reports its events as result
 * events. It then picks one of three layouts by device shape. Portrait and tablet stack the
 * toolbar, an animated GIF and the result content, then overlay the current explanation as a sheet
 * from the bottom; the landscape tablet layout puts content and GIF side by side and slides the
 * explanation in from the start edge. Question cards render HTML built with Jsoup in a web view,
 * and every user action goes back up through the UIEvent callbacks.
 */
package com.prinelix.android.ui.screens.storyQuiz.presentation.components

import android.content.Context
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
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.AnimatedVisibilityPreRendered
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.UULAWebView
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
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
import com.prinelix.android.ui.screens.quiz.domain.entity.WebPageCreator
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizScreenState
import kotlinx.collections.immutable.ImmutableList
import org.jsoup.Jsoup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import com.prinelix.android.arch.presentation.preview.elevatedBackground
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonWidthWideModifier
import com.prinelix.android.ui.common.widjets.compose.contentSpacing
import com.prinelix.android.ui.common.widjets.compose.sectionSpacing
import com.prinelix.android.ui.common.widjets.compose.toolbar.DefaultToolbarHeight
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.UULAVideoPlayer
import com.prinelix.android.ui.screens.quizExplanation.domain.dto.QuizExplanationUIEvent
import com.prinelix.android.ui.screens.quizExplanation.presentation.components.QuizExplanation
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizResultUIEvent
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizToolbarUIEvent
import com.prinelix.android.ui.screens.storyQuiz.presentation.StoryQuizViewState
import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.compose.roundedCornerShape

@Composable
fun StoryQuizResult(
    result: StoryQuizScreenState.Result,
    onToolbarUIEvent: (StoryQuizToolbarUIEvent) -> Unit,
    onQuizResultUIEvent: (StoryQuizResultUIEvent) -> Unit,
    onQuizExplanationUIEvent: (QuizExplanationUIEvent) -> Unit,
    viewState: () -> StoryQuizViewState,
) {
    // The explanation video takes its commands from the lesson content controller, and every
    // player event goes out through the result callback rather than the explanation callback.
    val videoPlayer: @Composable (VideoPlayerArgs, Modifier) -> Unit = { args, modifier ->
        UULAVideoPlayer(
            args = args,
            modifier = modifier,
            commands = { viewState().playerCommand },
            onEvent = { onQuizResultUIEvent(StoryQuizResultUIEvent.PlayerEvent(it)) },
        )
    }
    when {
        // Checked before isTablet(), so a landscape tablet takes this branch even if isTablet() is
        // also true for it.
        isTabletLandscape() -> LandscapeTabletLayout(
            result = result,
            onToolbarUIEvent = onToolbarUIEvent,
            onQuizResultUIEvent = onQuizResultUIEvent,
            onQuizExplanationUIEvent = onQuizExplanationUIEvent,
            videoPlayer = videoPlayer,
        )

        isTablet() -> TabletLayout(
            result = result,
            onToolbarUIEvent = onToolbarUIEvent,
            onQuizResultUIEvent = onQuizResultUIEvent,
            onQuizExplanationUIEvent = onQuizExplanationUIEvent,
            videoPlayer = videoPlayer,
        )

        else -> PortraitLayout(
            result = result,
            onToolbarUIEvent = onToolbarUIEvent,
            onQuizResultUIEvent = onQuizResultUIEvent,
            onQuizExplanationUIEvent = onQuizExplanationUIEvent,
            videoPlayer = videoPlayer,
        )
    }
}

@Composable
private fun PortraitLayout(
    result: StoryQuizScreenState.Result,
    onToolbarUIEvent: (StoryQuizToolbarUIEvent) -> Unit,
    onQuizResultUIEvent: (StoryQuizResultUIEvent) -> Unit,
    onQuizExplanationUIEvent: (QuizExplanationUIEvent) -> Unit,
    videoPlayer: @Composable (VideoPlayerArgs, Modifier) -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .elevatedBackground(),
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
            videoPlayer,
        )
    }
}

@Composable
private fun TabletLayout(
    result: StoryQuizScreenState.Result,
    onToolbarUIEvent: (StoryQuizToolbarUIEvent) -> Unit,
    onQuizResultUIEvent: (StoryQuizResultUIEvent) -> Unit,
    onQuizExplanationUIEvent: (QuizExplanationUIEvent) -> Unit,
    videoPlayer: @Composable (VideoPlayerArgs, Modifier) -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Fixed 500 dp header. The image is declared after the toolbar, so it is drawn above
            // it in the same box.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(500.dp)
                    .elevatedBackground(),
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
            videoPlayer,
        )
    }
}

@Composable
private fun LandscapeTabletLayout(
    result: StoryQuizScreenState.Result,
    onToolbarUIEvent: (StoryQuizToolbarUIEvent) -> Unit,
    onQuizResultUIEvent: (StoryQuizResultUIEvent) -> Unit,
    onQuizExplanationUIEvent: (QuizExplanationUIEvent) -> Unit,
    videoPlayer: @Composable (VideoPlayerArgs, Modifier) -> Unit,
) {
    // The row splits the width equally between the centered result content and the animated
    // image; the explanation side bar slides in over the content half from the start edge.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            Toolbar(onClick = onToolbarUIEvent)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Content(
                    result = result,
                    onAction = onQuizResultUIEvent,
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = spacingExtraLarge),
                )
                AnimatedImage(
                    url = result.gifUrl,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    isAnimated = result.isEntering,
                    onFinished = onQuizResultUIEvent,
                )
            }
        }

        result.currentExplanation.showLandscapeExplanation(
            onQuizExplanationUIEvent,
            videoPlayer,
        )
    }
}

@Composable
internal fun Toolbar(
    onClick: (StoryQuizToolbarUIEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    UULAToolbar(
        modifier = modifier,
        startButton = remember { ToolbarButton.closeButton { onClick(StoryQuizToolbarUIEvent.Close) } },
    )
}

@Composable
internal fun Content(
    result: StoryQuizScreenState.Result,
    onAction: (StoryQuizResultUIEvent) -> Unit,
    modifier: Modifier,
) {
    // visible is fixed at true; the 300 ms fade is the only transition this wrapper is given.
    AnimatedVisibilityPreRendered(
        visible = true,
        modifier = modifier,
        enter = fadeIn(animationSpec = tween(durationMillis = 300)),
    ) { animationModifier ->
        ResultBody(
            result = result,
            onAction = onAction,
            modifier = animationModifier,
        )
    }
}

/**
 * The heading, the question list and the action button, stacked and centred.
 */
@Composable
private fun ResultBody(
    result: StoryQuizScreenState.Result,
    onAction: (StoryQuizResultUIEvent) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        HeadingText(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .testTag("motivation_text"),
            text = result.text,
        )
        // sectionSpacing separates the list from the heading, while the button below uses
        // contentSpacing.
        QuestionList(
            modifier = Modifier.padding(top = sectionSpacing),
            onClick = onAction,
            list = result.questions,
        )
        ActionButton(
            button = result.button,
            modifier = Modifier
                .padding(top = contentSpacing)
                .align(Alignment.CenterHorizontally),
            onClick = { onAction(StoryQuizResultUIEvent.ActionButtonClicked) },
        )
    }
}

@Composable
internal fun AnimatedImage(
    url: String,
    modifier: Modifier,
    isAnimated: Boolean,
    onFinished: (StoryQuizResultUIEvent) -> Unit,
) {
    val isRtl = isRtl()
    // When isAnimated is true the image starts hidden and appears 300 ms later with a tilt that
    // springs upright; otherwise it is visible at once.
    val visible = remember { mutableStateOf(!isAnimated) }
    if (!visible.value) {
        LaunchedEffect(true) { showAfterDelay(visible) }
    }
    Box(modifier = modifier) {
        AnimatedVisibilityPreRendered(
            visible = visible.value,
            enter = fadeIn(animationSpec = tween(durationMillis = 300)),
            // Reported once the image has settled, so the entrance plays only once per result.
            onVisible = { if (isAnimated) onFinished(StoryQuizResultUIEvent.SetResultAnimationFinished) },
            scopeContent = { with(AnimatedImageModifier(isAnimated, isRtl)) { modifier() } },
        ) { animationModifier ->
            AnimatedImageContent(url).invoke(animationModifier)
        }
    }
}

/**
 * Shows the explanation as a sheet sliding up from the bottom. The last explanation is kept, so
 * its content stays visible while the sheet slides away.
 */
@Composable
private fun StoryQuizScreenState.Result.Explanation?.showPortraitExplanation(
    onQuizExplanationUIEvent: (QuizExplanationUIEvent) -> Unit,
    videoPlayer: @Composable (VideoPlayerArgs, Modifier) -> Unit,
) {
    val explanation = this
    var lastExplanation by remember { mutableStateOf(explanation) }
    if (explanation != null) lastExplanation = explanation
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        AnimatedVisibility(
            visible = explanation != null,
            enter = slideInVertically { it },
            exit = slideOutVertically { it },
        ) {
            lastExplanation?.let {
                ExplanationPanel(it, isDarkTheme = false, onQuizExplanationUIEvent, videoPlayer)
            }
        }
    }
}

/**
 * Shows the explanation as a side bar over the start half, sliding in from the start edge.
 */
@Composable
private fun StoryQuizScreenState.Result.Explanation?.showLandscapeExplanation(
    onQuizExplanationUIEvent: (QuizExplanationUIEvent) -> Unit,
    videoPlayer: @Composable (VideoPlayerArgs, Modifier) -> Unit,
) {
    val explanation = this
    var lastExplanation by remember { mutableStateOf(explanation) }
    if (explanation != null) lastExplanation = explanation
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.CenterStart) {
        AnimatedVisibility(
            visible = explanation != null,
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .fillMaxHeight(),
            enter = slideInHorizontally { -it },
            exit = slideOutHorizontally { -it },
        ) {
            lastExplanation?.let {
                ExplanationPanel(
                    it,
                    isDarkTheme = true,
                    onQuizExplanationUIEvent,
                    videoPlayer,
                    Modifier.fillMaxHeight(),
                )
            }
        }
    }
}

/**
 * The explanation panel with its media: a picture is shown by the panel itself, while a video
 * plays in the panel's 16:9 media slot under its title row.
 */
@Composable
private fun ExplanationPanel(
    explanation: StoryQuizScreenState.Result.Explanation,
    isDarkTheme: Boolean,
    onQuizExplanationUIEvent: (QuizExplanationUIEvent) -> Unit,
    videoPlayer: @Composable (VideoPlayerArgs, Modifier) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        QuizExplanation(
            isDarkTheme = isDarkTheme,
            showImage = false,
            imageUrl = explanation.url,
            showStillConfused = false,
            onQuizExplanationUIEvent = onQuizExplanationUIEvent,
            modifier = Modifier.then(if (isDarkTheme) Modifier.fillMaxHeight() else Modifier),
        )
        explanation.args?.let { args ->
            videoPlayer(
                args,
                Modifier
                    .padding(top = DefaultToolbarHeight)
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f),
            )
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
    // On tablets the button has the wide button width; elsewhere it fills the width. The test tag
    // is added in both cases.
    SolidButton(
        modifier = modifier.buttonWidthWideModifier()
            .testTag(ResultBodyTestTags.ACTION_BUTTON),
        loading = button.isLoading,
        text = button.text,
        onClick = onClick,
    )
}

@Composable
internal fun QuestionList(
    list: ImmutableList<StoryQuizScreenState.Result.Question>,
    onClick: (StoryQuizResultUIEvent) -> Unit,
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
    onClick: (StoryQuizResultUIEvent) -> Unit,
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

    // Keyed on question.text and cssStyles, so the HTML is rebuilt when either changes, not when
    // index or context change.
    val content = remember(question.text, question.cssStyles) {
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
                    backgroundColor = Color.Transparent,
                    modifier = Modifier
                        .height(32.dp)
                        .weight(1f),
                )

                Icon(
                    ImageVector.vectorResource(id = icon),
                    contentDescription = questionAnswerType,
                    tint = iconTintColor.value,
                )
            }

            // Only the presence of an explanation matters here; its value is not read.
            question.explanation?.let { ExplanationLabel() }
        }

        // Declared last in the Box, so it covers the whole card above the web view and icon. A tap
        // anywhere on the card sends QuestionClicked for this question.
        CloseButton { onClick(StoryQuizResultUIEvent.QuestionClicked(question)) }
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
    val htmlAttributes = WebPageCreator.getDirectionAttributes(question)
    // Null when the question has no cssStyles. Otherwise the caller's CSS is followed by a
    // .client-html rule for colour, size and line height, and a p rule that clips to one line.
    // trimIndent applies only to the appended block.
    val styles = cssStyles?.let {
        // The text colour is the value colorToHex returns for this resource id and context.
        val textColor = WebPageCreator.getColorHex(2131099800, context)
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
    builder.appendFormat(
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
