/*
 * Renders an open-answer quiz question: the question HTML, the student's submitted answer card,
 * the explanation built from aiAnswer, the reaction buttons, and the answer input bar with its
 * image-source menu and bottom buttons. OpenAiAnswerQuestion reads the question status and flags
 * from the view state to pick which blocks appear. It changes no quiz state itself; every user
 * action leaves through onUIEvent as a QuizUIEvent. HTML goes to UULAWebView under string keys, so
 * callers can cache and reuse WebViews through getWebView and saveWebView. Both input bars report
 * the add-image icon's window position through createAddImageTutorialTarget so a tutorial can
 * highlight it.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.dpToPxApp
import com.prinelix.android.arch.utils.ext.getBoundsInWindow
import com.prinelix.android.arch.utils.ext.getRoundRectInWindow
import com.prinelix.android.arch.utils.ext.inflate
import com.prinelix.android.models.lesson.UserReaction
import com.prinelix.android.models.lesson.quiz.QuizPassingQuestionStatus
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.ContentQuestionReactionButton
import com.prinelix.android.ui.common.widjets.ResizableWebView
import com.prinelix.android.ui.common.widjets.ContentQuestionReactionType
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageCompose
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.Spacing4xl
import com.prinelix.android.ui.common.widjets.compose.Spacing5xl
import com.prinelix.android.ui.common.widjets.compose.SpacingL
import com.prinelix.android.ui.common.widjets.compose.SpacingM
import com.prinelix.android.ui.common.widjets.compose.SpacingS
import com.prinelix.android.ui.common.widjets.compose.SpacingXl
import com.prinelix.android.ui.common.widjets.compose.SpacingXs
import com.prinelix.android.ui.common.widjets.compose.SpacingXxl
import com.prinelix.android.ui.common.widjets.compose.SpacingXxxs
import com.prinelix.android.ui.common.widjets.compose.UULATextView
import com.prinelix.android.ui.common.widjets.compose.UULAWebView
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.clip
import com.prinelix.android.ui.common.widjets.compose.currentContext
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.roundedTopBackground
import com.prinelix.android.ui.common.widjets.compose.tabletContentFixedWidth
import com.prinelix.android.ui.common.widjets.compose.buttons.GhostButtonsSize
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonGhost
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonIcon
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTarget
import com.prinelix.android.ui.dialogs.popup.domain.dto.UULAPopUpMenuItem
import com.prinelix.android.ui.dialogs.tooltip.compose.AnchorEdge
import com.prinelix.android.ui.dialogs.tooltip.compose.UULATooltipItems
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizQuestionButtonsState
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizUIEvent
import com.prinelix.android.ui.screens.imageCrop.base.domain.dto.ImageCropSource
import com.prinelix.android.models.lesson.quiz.QuizPassingAnswer
import com.prinelix.android.ui.screens.quiz.domain.entity.OpenAiAnswerQuestionEntity
import com.prinelix.android.ui.screens.quiz.domain.entity.WebPageCreator
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState
import com.prinelix.android.ui.screens.quiz.presentation.base.components.bottomButtons.QuizButtonsClickListener
import com.prinelix.android.ui.screens.quiz.presentation.base.components.bottomButtons.QuizButtonsPair
import com.prinelix.android.ui.screens.quiz.presentation.base.components.bottomButtons.PhoneLayout
import com.prinelix.android.ui.screens.quiz.presentation.base.components.bottomButtons.TabletLayout
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.QuizQuestionImageProblemBanner
import kotlinx.coroutines.flow.first

/**
 * Shows the help heading above the explanation, with an optional icon before it; the text and icon
 * both use the title's color.
 */
@Composable
fun HelpTitle(
    title: QuizScreenState.Question.HelpTitle,
    modifier: Modifier
) {
    val text = stringResource(title.helpTitleRes)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(SpacingS),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Resource id 0 is never a valid Android resource, so it marks a title that has no icon
        // and the Icon is skipped.
        if (title.helpTitleIconRes != 0) {
            Icon(
                painter = painterResource(title.helpTitleIconRes),
                contentDescription = text,
                modifier = Modifier.testTag("helpTitleIcon"),
                tint = title.helpTitleTextColor.value
            )
        }
        UULATextView(
            text = text,
            fontStyle = FontStyle.FOCUS_LARGE,
            modifier = Modifier.testTag("helpTitle"),
            color = title.helpTitleTextColor
        )
    }
}

/**
 * Fixed informational note in an elevated rounded box; OpenAiAnswerQuestion shows it only when the
 * status is PARTIALLY and isOpenAiMistakeInStepEnabled is true.
 */
@Composable
fun InfoBanner(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .roundedBackground(Colors.BackgroundElevation4, Radius.RADIUS_X5)
            .padding(SpacingM),
        horizontalArrangement = Arrangement.spacedBy(SpacingM)
    ) {
        Icon(
            painter = painterResource(2131231360),
            contentDescription = "icon_info",
            modifier = Modifier.padding(top = SpacingXs),
            tint = Colors.VectorBasicMain.value
        )
        UULATextView(
            text = stringResource(2132019059),
            fontStyle = FontStyle.SUBHEADING_SMALL
        )
    }
}

/**
 * Answer bar with an add-image button, a tappable text field and the first/second quiz buttons.
 * Its layout differs by device: on tablets it uses a full-width rectangular background, an extra
 * caption and TabletLayout; on phones it uses a rounded top and PhoneLayout.
 */
@Composable
fun OpenAiAnswerInputWithMainButton(
    modifier: Modifier = Modifier,
    buttonsState: QuizQuestionButtonsState,
    answerText: String?,
    listener: QuizButtonsClickListener = QuizButtonsClickListener.EMPTY,
    onUIEvent: (QuizUIEvent) -> Unit
) {
    // Local visibility of the image-source menu: a tap on the add-image box sets it, and the
    // menu's onDismissRequest clears it.
    var isMenuVisible by remember { mutableStateOf(false) }
    // On tablets the background stays rectangular, likely so it can run edge to edge. On phones
    // only the top corners are rounded, so the bar reads as a bottom sheet.
    val backgroundModifier = if (isTablet()) {
        modifier.fillMaxWidth().background(Colors.BackgroundElevation4.value, RectangleShape)
    } else {
        modifier.fillMaxWidth().roundedTopBackground(Colors.BackgroundElevation4, Radius.RADIUS_X6)
    }
    Column(
        modifier = backgroundModifier.padding(top = SpacingM),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (isTablet()) {
            UULATextView(
                text = stringResource(2132019056),
                fontStyle = FontStyle.CAPTION_SMALL,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(top = SpacingXs)
                    .height(36.dp)
            )
        }
        Row(
            modifier = Modifier
                .padding(top = SpacingS)
                .padding(horizontal = SpacingXl)
                .tabletContentFixedWidth()
                .roundedBackground(Colors.BackgroundElevation2, Radius.RADIUS_X6)
                .border(1.dp, Colors.BorderBasicActive.value, RoundedCornerShape(Radius.RADIUS_X6.value)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The click target is the whole padded box, so the touch area is larger than the icon.
            // The menu is placed inside the same box so its tooltip anchors to this icon.
            Box(
                modifier = Modifier
                    .padding(start = SpacingM, top = SpacingS, bottom = SpacingS)
                    .align(Alignment.CenterVertically)
                    .clickableWithoutRipple(onClick = { isMenuVisible = true })
            ) {
                Image(
                    painter = painterResource(2131231499),
                    contentDescription = "Add Image Icon",
                    modifier = Modifier
                        .testTag("add_image_button")
                        .onGloballyPositioned {
                            onUIEvent.invoke(
                                QuizUIEvent.OpenAiAnswerHighlightedAreaPositioned(createAddImageTutorialTarget(it))
                            )
                        }
                )
                if (isMenuVisible) {
                    ImageSourceMenu(
                        onUIEvent = onUIEvent,
                        onDismissRequest = { isMenuVisible = false }
                    )
                }
            }
            // The field only displays text. A tap sends OpenAiAnswerInputClicked so the caller can
            // open the real editor. A null answerText shows the placeholder string in the tertiary
            // color; any non-null text, even an empty one, is shown in the main color.
            UULATextView(
                text = answerText ?: stringResource(2132019057),
                fontStyle = FontStyle.BODY_REGULAR,
                maxLines = 3,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = SpacingL)
                    .clickableWithoutRipple(onClick = { onUIEvent.invoke(QuizUIEvent.OpenAiAnswerInputClicked) }),
                color = if (answerText == null) Colors.TextBasicTertiary else Colors.TextBasicMain
            )
        }
        // Both branches pass the same two buttons and listener; only the wrapper layout and the
        // vertical spacing differ.
        if (isTablet()) {
            TabletLayout(
                buttonsState.firstButton,
                buttonsState.secondButton,
                listener,
                Modifier.padding(top = SpacingL, bottom = Spacing4xl)
            )
        } else {
            PhoneLayout(
                buttonsState.firstButton,
                buttonsState.secondButton,
                listener,
                Modifier
                    .padding(top = SpacingS, bottom = Spacing5xl)
                    .padding(horizontal = SpacingXl)
            )
        }
    }
}

/**
 * Same answer bar as OpenAiAnswerInputWithMainButton, but the column is always held to the tablet
 * fixed width with a rounded top. The input row fills that width, and QuizButtonsPair renders the
 * whole buttonsState below it.
 */
@Composable
fun OpenAiAnswerInputWithButtonsPair(
    modifier: Modifier = Modifier,
    buttonsState: QuizQuestionButtonsState,
    answerText: String?,
    listener: QuizButtonsClickListener = QuizButtonsClickListener.EMPTY,
    onUIEvent: (QuizUIEvent) -> Unit
) {
    var isMenuVisible by remember { mutableStateOf(false) }
    Column(
        modifier = modifier
            .tabletContentFixedWidth()
            .roundedTopBackground(Colors.BackgroundElevation4, Radius.RADIUS_X6)
            .padding(top = SpacingM),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .padding(top = SpacingS)
                .padding(horizontal = SpacingL)
                .fillMaxWidth()
                .roundedBackground(Colors.BackgroundElevation2, Radius.RADIUS_X6)
                .border(1.dp, Colors.BorderBasicActive.value, RoundedCornerShape(Radius.RADIUS_X6.value)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .padding(start = SpacingM, top = SpacingS, bottom = SpacingS)
                    .align(Alignment.CenterVertically)
                    .clickableWithoutRipple(onClick = { isMenuVisible = true })
            ) {
                Image(
                    painter = painterResource(2131231499),
                    contentDescription = "Add Image Icon",
                    modifier = Modifier
                        .testTag("add_image_button")
                        .onGloballyPositioned {
                            onUIEvent.invoke(
                                QuizUIEvent.OpenAiAnswerHighlightedAreaPositioned(createAddImageTutorialTarget(it))
                            )
                        }
                )
                if (isMenuVisible) {
                    ImageSourceMenu(
                        onUIEvent = onUIEvent,
                        onDismissRequest = { isMenuVisible = false }
                    )
                }
            }
            UULATextView(
                text = answerText ?: stringResource(2132019057),
                fontStyle = FontStyle.BODY_REGULAR,
                maxLines = 3,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = SpacingL)
                    .clickableWithoutRipple(onClick = { onUIEvent.invoke(QuizUIEvent.OpenAiAnswerInputClicked) }),
                color = if (answerText == null) Colors.TextBasicTertiary else Colors.TextBasicMain
            )
        }
        // Unlike the main-button variant, this passes the full buttonsState, not its first and
        // second buttons one by one.
        QuizButtonsPair(
            buttonsState,
            listener = listener,
            modifier = Modifier.padding(top = SpacingXs)
        )
    }
}

/**
 * Popup with two image sources, gallery and camera. Picking either sends AttachImageSourceSelected
 * with the matching ImageCropSource; dismissal is left to onDismissRequest.
 */
@Composable
fun ImageSourceMenu(
    onUIEvent: (QuizUIEvent) -> Unit,
    onDismissRequest: () -> Unit
) {
    // The item list is built once, while the menu is in composition. Its click lambdas keep the
    // onUIEvent passed at that time.
    val items = remember {
        mutableStateListOf(
            UULAPopUpMenuItem(
                startIconDrawableRes = 2131231598,
                itemTextRes = 2132019066,
                testTag = "select_photo",
                onClickAction = { onUIEvent.invoke(QuizUIEvent.AttachImageSourceSelected(ImageCropSource.GALLERY)) }
            ),
            UULAPopUpMenuItem(
                startIconDrawableRes = 2131231500,
                itemTextRes = 2132019058,
                testTag = "desc",
                onClickAction = { onUIEvent.invoke(QuizUIEvent.AttachImageSourceSelected(ImageCropSource.CAMERA)) }
            )
        )
    }
    UULATooltipItems(
        anchorEdge = AnchorEdge.Top,
        onDismiss = onDismissRequest,
        items = items
    )
}

/**
 * Main body of the question. It shows the question HTML, then an optional reveal button and an
 * unrecognized-image banner. After submission it can show the answer card, the help title with the
 * explanation web view, and the reaction buttons. Each block has its own status check, so several
 * can show at once.
 */
@Composable
fun OpenAiAnswerQuestion(
    modifier: Modifier,
    question: QuizScreenState.Question,
    animateScrollTo: suspend (Int) -> Unit,
    viewState: () -> QuizViewState,
    getWebView: (String) -> ResizableWebView?,
    saveWebView: (String, ResizableWebView) -> Unit,
    onUIEvent: (QuizUIEvent) -> Unit
) {
    val forReason = question.question.text
    // Only QuizPassingAnswer items are kept before the lookup. A null result hides the answer card
    // and the reaction row, and its aiAnswer drives the explanation.
    val answer = OpenAiAnswerQuestionEntity.findOpenAiTextAnswer(question.question.answers.filterIsInstance<QuizPassingAnswer>())
    // Keyed on question.question, so the derived value is set up again only when the question
    // object changes. answerContent below is rebuilt whenever this value changes.
    val aiAnswer by remember(question.question) {
        derivedStateOf { answer?.aiAnswer }
    }
    val context = currentContext()
    // The question HTML is rebuilt only when the question text changes, not on every
    // recomposition.
    val content = remember(forReason) {
        WebPageCreator.buildQuestionHtml(context, question.cssStyles, forReason)
    }
    // Cache key for the question WebView, such as question_42 for id 42. Questions with equal ids
    // share one cached WebView.
    val contentHash = "question_${question.question.id}"
    val answerContent = remember(aiAnswer) {
        val answerText = aiAnswer
        val fontStyle = FontStyle.resolve(FontStyle.SUBHEADING_SMALL)
        val builder = WebPageCreator.Builder()
        // Fills four %s slots in order: the direction attributes for the answer, the client CSS
        // for SUBHEADING_SMALL, the body background color, and the answer wrapped in a client-html
        // div. %% stands for a literal percent, so 100%% becomes 100%. KaTeX then renders math
        // written between $$, $, \[ \] or \( \) delimiters.
        builder.appendFormat(
            "<!DOCTYPE html>\n            <html %s><head>\n            <style>\n            @font-face {font-family: 'Brand Sans'; src: url('font/font_uula_sans_medium.ttf');}\n            body { font-family: 'Brand Sans'; font-weight: 500; font-style: normal; vertical-align: middle;}\n            img { max-width: 100%%; max-height: 100%%; display: block; }\n            .katex { direction: ltr !important; unicode-bidi: isolate !important }\n            %s\n            </style></head><body bgcolor=\"%s\">\n            %s\n            \n            <link rel='stylesheet' href='file:///android_asset/KaTeX/katex.min.css'>\n            <script defer src='file:///android_asset/KaTeX/katex.min.js'></script>\n            <script defer src='file:///android_asset/KaTeX/contrib/auto-render.min.js' onload='renderMath();'></script>\n            <script>\n                function renderMath() {\n                    renderMathInElement(document.body, {\n                        strict: false,\n                        trust: true,\n                        delimiters: [\n                            {left: '\$\$', right: '\$\$', display: true},\n                            {left: '\$', right: '\$', display: false},\n                            {left: '\\[', right: '\\]', display: true},\n                            {left: '\\(', right: '\\)', display: false}\n                        ],\n                        throwOnError: false, // don't crash on bad LaTeX\n                    });\n                }\n            </script>\n        \n            </body></html> ",
            WebPageCreator.getDirectionAttributes(answerText),
            with(WebPageCreator) { question.cssStyles.buildClientStyle(context, fontStyle) },
            WebPageCreator.getColorHex(2131099742, context),
            String.format("<div class=\"client-html\">%s</div>", answerText)
        )
        builder.build()
    }
    // When no answer is found this key becomes answer_null, so all such questions share one cache
    // key.
    val answerContentHash = "answer_${answer?.id}"
    // vertical offset of the answer tip, used to scroll to it once it is laid out
    val queue = remember { mutableStateOf(0) }

    // Requires exactly INCORRECT, an AI answer and an unfinished quiz. Other mistake statuses show
    // the tip but don't auto-scroll to it.
    val shouldScrollToAnswerTip = question.question.status == QuizPassingQuestionStatus.INCORRECT
            && answer?.aiAnswer != null
            && !(viewState().isQuizFinished() as Boolean)
    if (shouldScrollToAnswerTip) {
        // The true key runs this effect once while the condition holds. If the condition turns
        // false, the effect leaves composition and is cancelled.
        LaunchedEffect(true) {
            // Waits for the first positive offset reported by the caption below. An offset of 0,
            // such as a tip laid out at the very top, never passes the filter, so no scroll
            // happens.
            val offset = snapshotFlow { queue.value }.first { it > 0 }
            animateScrollTo(offset)
        }
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        UULAWebView(
            html = content,
            backgroundColor = Color.Transparent,
            modifier = modifier
                .fillMaxWidth()
                .testTag("question"),
            getWebView = {
                getWebView.invoke(contentHash)
            },
            onWebViewCreated = {
                saveWebView.invoke(contentHash, it)
            }
        )
        // The reveal button only sends RevealAnswerClicked; any change to the visible answer comes
        // back through a new question state.
        if (question.showOpenAiRevealAnswerButton)
            OpenAiRevealButton(
                modifier = Modifier.padding(top = SpacingXl),
                onClick = { onUIEvent.invoke(QuizUIEvent.RevealAnswerClicked) }
            )

        if (question.question.status == QuizPassingQuestionStatus.NOT_RECOGNIZED)
            QuizQuestionImageProblemBanner(Modifier.fillMaxWidth())

        // The answer card needs a submitted status and a found answer. A mistake also needs an AI
        // answer. A correct answer shows only until the quiz is finished.
        if (question.question.status?.isSubmitted == true && answer != null) {
            val shouldShowAnswerTip =
                (question.question.status?.isMistake == true && answer.aiAnswer != null) ||
                        (question.question.status?.isCorrect == true && !(viewState().isQuizFinished() as Boolean))
            if (shouldShowAnswerTip) {
                UULATextView(
                    text = stringResource(R.string.openai_tv_what_student_answer_is_right_resource),
                    fontStyle = FontStyle.CAPTION_MEDIUM,
                    modifier = Modifier
                        .padding(top = SpacingL)
                        .onGloballyPositioned { queue.value = it.positionInParent().y.toInt() }
                )

                // strips a single wrapping html tag from the answer text
                val answerText = answer.text
                // The backreference \1 makes the closing tag match the opening one. For example,
                // <p class="a">Hi</p> gives Hi. Text without a matching outer pair, like plain Hi,
                // is kept as it is.
                val innerText = Regex("^<([a-zA-Z0-9]+)(\\s[^>]*)?>([\\s\\S]*)</\\1>$")
                    .matchEntire(answerText)?.groupValues?.get(3) ?: answerText

                // A blank inner text becomes a null title. AnswerImage draws nothing when the user
                // image is also missing.
                AnswerImage(
                    modifier = Modifier.padding(top = SpacingS),
                    isCorrect = question.question.status?.isCorrect == true,
                    title = if (innerText.isBlank()) null else innerText,
                    userImage = answer.userImageUrl?.let { ImageData.ImageUrl(it) },
                    onClick = {
                        onUIEvent.invoke(QuizUIEvent.UserAnswerImageClicked)
                    }
                )
            }
        }

        // The explanation shows for a mistake with an AI answer, or for any non-null status once
        // the quiz is finished; isSubmitted true and false together cover every non-null status.
        // With a null status and a finished quiz, neither isSubmitted check matches, so it stays
        // hidden.
        val shouldShowAnswer =
            (question.question.status?.isMistake == true && aiAnswer != null) ||
                    (question.question.status?.isSubmitted == true && (viewState().isQuizFinished() as Boolean)) ||
                    (question.question.status?.isSubmitted == false && (viewState().isQuizFinished() as Boolean))
        if (shouldShowAnswer) {
            HelpTitle(
                title = question.helpTitle,
                modifier = Modifier.padding(top = Spacing4xl)
            )

            // The info banner needs both the feature flag and exactly the PARTIALLY status, and it
            // only ever appears inside the explanation block.
            if ((viewState().isOpenAiMistakeInStepEnabled() as Boolean) &&
                question.question.status == QuizPassingQuestionStatus.PARTIALLY) {
                InfoBanner(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = SpacingS)
                )
            }

            UULAWebView(
                html = answerContent,
                backgroundColor = Color.Transparent,
                modifier = modifier
                    .fillMaxWidth()
                    .testTag("answer"),
                getWebView = { getWebView.invoke(answerContentHash) },
                onWebViewCreated = { saveWebView.invoke(answerContentHash, it) }
            )
        }

        // Reactions need the flag plus either a mistake that has an AI answer or a correct status.
        // A correct answer shows them even without an AI answer.
        if ((viewState().isOpenAiReactionEnabled() as Boolean) &&
            (
                    (question.question.status?.isMistake == true && answer?.aiAnswer != null) ||
                    question.question.status?.isCorrect == true
            )
        ) {
            // The two buttons lock each other: a LIKED reaction disables dislike, and a DISLIKED
            // one disables like. With no reaction yet, both are enabled. Each tap only sends
            // OpenAiUserReactionClicked; the new reaction arrives with the next question state.
            val reaction = answer?.userReaction
            Row(
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(top = SpacingL),
                horizontalArrangement = Arrangement.spacedBy(SpacingL),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ContentQuestionReactionButton(
                    type = ContentQuestionReactionType.LIKE,
                    showCount = false,
                    disabled = reaction == UserReaction.DISLIKED,
                    selected = reaction == UserReaction.LIKED,
                ) {
                    onUIEvent.invoke(QuizUIEvent.OpenAiUserReactionClicked(UserReaction.LIKED))
                }

                ContentQuestionReactionButton(
                    type = ContentQuestionReactionType.DISLIKE,
                    showCount = false,
                    disabled = reaction == UserReaction.LIKED,
                    selected = reaction == UserReaction.DISLIKED,
                ) {
                    onUIEvent.invoke(QuizUIEvent.OpenAiUserReactionClicked(UserReaction.DISLIKED))
                }
            }
        }
    }
}

/**
 * Card showing the user's image, or text, or both. The border and result icon follow isCorrect.
 * Text longer than two lines starts collapsed, with a button to expand it.
 */
@Composable
fun AnswerImage(
    modifier: Modifier,
    isCorrect: Boolean = false,
    title: String?,
    userImage: ImageData? = null,
    onClick: () -> Unit = {}
) {
    // With neither text nor image there is nothing to draw, so the card is skipped entirely.
    if (title == null && userImage == null) return

    // Starts expanded, so the first layout measures the full text and finds its real line count.
    var isCollapsed by remember { mutableStateOf(false) }
    // Once set, later layouts never change isCollapsed. Without it, the collapsed two-line layout
    // would report two lines, expand again, and flip back and forth. An expanded text would also
    // collapse again right after the user opened it.
    var isTextMeasured by remember { mutableStateOf(false) }
    val borderColor = (if (isCorrect) Colors.BorderAccentPositiveHigh else Colors.BorderAccentCaution).value
    val hasImage = userImage != null
    val radius = Radius.RADIUS_X3
    // Box stacks its children, so the icon Row below is drawn on top of the image and text column.
    // animateContentSize smooths the height change when the text expands.
    Box(
        modifier = modifier
            .clip(radius)
            .background(Colors.BackgroundElevation4.value, RectangleShape)
            .border(BorderStroke(2.dp, borderColor), RoundedCornerShape(radius.value))
            .animateContentSize()
    ) {
        Column {
            if (hasImage) {
                loadImageCompose(
                    userImage,
                    Modifier
                        .fillMaxWidth()
                        .height(121.dp)
                        .clickableWithoutRipple(onClick = { onClick() })
                        .clip(radius),
                    contentScale = ContentScale.Crop
                )
            }
            if (title != null) {
                UULATextView(
                    text = title,
                    fontStyle = FontStyle.BODY_REGULAR,
                    maxLines = if (isCollapsed) 2 else Int.MAX_VALUE,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = if (hasImage) SpacingS else SpacingM,
                            bottom = if (isCollapsed) SpacingXxxs else SpacingM
                        )
                        .padding(horizontal = SpacingL)
                        .padding(end = if (hasImage) SpacingXxxs else SpacingXxl),
                    onTextLayout = { result ->
                        // collapse long text only after the first measurement
                        if (!isTextMeasured) {
                            isTextMeasured = true
                            // For example, a 5-line text sets isCollapsed to true, which limits it
                            // to 2 lines and shows the expand button. A 2-line text stays fully
                            // shown with no button.
                            isCollapsed = result.lineCount > 2
                        }
                    }
                )
                // The button only expands the text; nothing collapses it again, because
                // isTextMeasured is already set.
                if (isCollapsed) {
                    UULAButtonGhost(
                        onClick = { isCollapsed = false },
                        text = stringResource(2132019070),
                        size = GhostButtonsSize.Medium,
                        modifier = Modifier
                            .padding(top = SpacingS, bottom = SpacingM)
                            .padding(horizontal = SpacingL)
                    )
                }
            }
        }
        // Overlay row: the zoom icon sits at the start only when there is an image, and the Spacer
        // pushes the result icon to the end.
        Row(modifier = Modifier.padding(SpacingXs)) {
            if (hasImage) {
                buttonIcon(
                    2131231802,
                    Colors.VectorBasicMain,
                    "icon_zoom_in",
                    16f,
                    Modifier
                        .roundedBackground(Colors.UtilityOpacityDarken012, Radius.RADIUS_FULL)
                        .padding(6.dp)
                )
            }
            Spacer(Modifier.weight(1f))
            // The result icon switches with isCorrect, in step with the border color chosen above.
            Image(
                painter = painterResource(if (isCorrect) 2131231639 else 2131231640),
                contentDescription = "icon_answer_result"
            )
        }
    }
}

/**
 * Ghost button with a fixed label and start icon; every tap is passed straight to onClick.
 */
@Composable
fun OpenAiRevealButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    UULAButtonGhost(
        onClick = onClick,
        text = stringResource(2132019061),
        modifier = modifier,
        startIconRes = 2131231441
    )
}

/**
 * Turns the add-image icon's layout coordinates into a highlight area for the tutorial. The icon's
 * window rounded rect is grown by 10 dp on every side, so the highlight surrounds the icon with a
 * margin.
 */
fun createAddImageTutorialTarget(coordinates: LayoutCoordinates): TutorialTarget {
    val radius = Radius.RADIUS_X3
    // The 10 dp inset is converted to pixels, since the window rects are in pixels.
    val inset = 10.dpToPxApp()
    val roundRect = coordinates.getRoundRectInWindow(radius)
    // Example: with the inset at 30 px, a rect of 100,200 to 148,248 grows to 70,170 to 178,278.
    // copy keeps the corner radii from the original rect.
    val expandedRoundRect = roundRect.copy(
        left = roundRect.left - inset,
        top = roundRect.top - inset,
        right = roundRect.right + inset,
        bottom = roundRect.bottom + inset
    )
    // The window bounds go through inflate with the same inset, so both shapes passed to
    // TutorialTarget grow together.
    val bounds = coordinates.getBoundsInWindow().inflate(inset.toFloat())
    return TutorialTarget(expandedRoundRect, bounds)
}
