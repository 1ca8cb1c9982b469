/*
 * Renders one quiz question as a left-to-right lazy list: a caller-supplied selector, a card with
 * the header and question body, and a retry footer once the attempt is finished. ScrollableContent
 * owns the list state. It jumps back to the top when the question key changes, and on each
 * view-state scroll event it animates to the end if a mistaken AI answer has feedback. Nested
 * content gets a suspend scrollTo that moves the list by a pixel offset. QuizQuestionItem places
 * the header above QuestionWithAnswers, which picks its body parts by question kind. The other
 * composables are shared skeletons, web views, titles, buttons and tablet width modifiers, and
 * every user action goes out as a QuizUIEvent.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.collectAsEffect
import com.prinelix.android.arch.utils.ltrLayout
import com.prinelix.android.models.contentQuestion.ContentQuestion
import com.prinelix.android.models.lesson.quiz.QuestionType
import com.prinelix.android.models.lesson.quiz.QuizPassingAnswer
import com.prinelix.android.models.lesson.quiz.QuizPassingQuestionStatus
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.ResizableWebView
import com.prinelix.android.ui.common.widjets.actionButtons.ActionButtons
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.SpacingSmall
import com.prinelix.android.ui.common.widjets.compose.SpacingXLarge
import com.prinelix.android.ui.common.widjets.compose.UULAWebView
import com.prinelix.android.ui.common.widjets.compose.currentContext
import com.prinelix.android.ui.common.widjets.compose.isPhone
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.clip
import com.prinelix.android.ui.common.widjets.compose.thenIf
import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkIconState
import com.prinelix.android.ui.common.widjets.compose.buttons.GhostButtonsSize
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonGhost
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonMedium
import com.prinelix.android.ui.common.widjets.quizExplanation.ImageExplanation
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemDto
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components.QuestionCardSkeleton
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components.Question
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components.createItemMenu
import com.prinelix.android.ui.screens.quiz.domain.dto.ExplanationData
import com.prinelix.android.ui.screens.quiz.domain.dto.ExplanationState
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizOpenQuestionState
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizQuestionAnswerItem
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizUIEvent
import com.prinelix.android.ui.screens.quiz.domain.entity.WebPageCreator
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.QuizQuestionImageProblemBanner
import com.valentinilk.shimmer.shimmer
import kotlinx.coroutines.launch
import java.util.HashMap
import com.prinelix.android.ui.common.widjets.compose.tabletContentFixedWidth
import com.prinelix.android.ui.common.widjets.compose.tabletContentMaxWidth

/**
 * The list state comes from the caller, so the scroll position belongs to the caller and outlives
 * question changes. Web views are kept per question in a map keyed by tag, so they are reused
 * across recompositions.
 */
@Composable
internal fun ScrollableContent(
    question: QuizScreenState.Question,
    questionHeaderText: AnnotatedString,
    bookmarkState: ActionButtons.Bookmark,
    bookmarkIconState: BookmarkIconState,
    questionSelector: @Composable (Modifier) -> Unit,
    viewState: () -> QuizViewState,
    onUIEvent: (QuizUIEvent) -> Unit,
    isSimulator: Boolean,
    listState: LazyListState,
    modifier: Modifier,
) {
    val isExamMode = isSimulator
    val questionData = question.question
    // only a mistaken AI answer that has feedback text is scrolled to
    val shouldScrollToFeedback = remember(questionData.id, questionData.status) {
        if (!isExamMode && !question.isLightMode) {
            val status = questionData.status
            if (status != null && status.isMistake && questionData.kind == QuestionType.OpenAiAnswerQuestion) {
                questionData.answers.filterIsInstance<QuizPassingAnswer>().firstOrNull()?.textAnswer?.aiAnswer != null
            } else {
                false
            }
        } else {
            false
        }
    }
    // The question's web views, by key. A fresh empty map is created whenever the question id
    // changes, so nothing cached for one question carries over to the next.
    val stateCache = remember(questionData.id) { HashMap<String, Any>() }
    val coroutineScope = rememberCoroutineScope()
    // The key is null when the inner question is null. A null key still starts the effect below
    // once, and moving between two null-keyed questions does not restart it.
    val questionKey = questionData.question?.id

    // scroll to the top when the question changes
    LaunchedEffect(questionKey) { listState.scrollToItem(0) }

    // Every emission of scrollEvent re-checks the flag computed above, so events for questions
    // without AI feedback are ignored.
    viewState().scrollEvents.collectAsEffect {
        if (shouldScrollToFeedback) {
            // The scroll animation suspends, so it is launched in the composition's coroutine
            // scope instead of being run inside the collector body.
            coroutineScope.launch {
                // The target index is the item count, which aims past the last index at the bottom
                // of the list. The footer, or the question card when there is no footer, holds the
                // feedback.
                listState.animateScrollToItem(listState.layoutInfo.totalItemsCount)
            }
        }
    }

    ltrLayout {
        LazyColumn(
            modifier = modifier,
            state = listState,
        ) {
            // The selector is always item 0, so the scrollToItem(0) above brings it back into
            // view.
            item {
                questionSelector(Modifier)
            }

            item {
                // The card gets scrollTo wrapping animateScrollBy, which moves the list by a pixel
                // delta from the current position rather than to an item.
                QuizQuestionItem(
                    question = question,
                    questionHeaderText = questionHeaderText,
                    bookmarkState = bookmarkState,
                    bookmarkIconState = bookmarkIconState,
                    viewState = viewState,
                    getWebView = { key -> stateCache[key] as? ResizableWebView },
                    saveWebView = { key, view -> stateCache[key] = view },
                    onAnswerSelected = onUIEvent,
                    scrollTo = { offset -> listState.animateScrollBy(offset) },
                )
            }

            // Adding the footer only for finished attempts makes it the last item. That changes
            // the count used by the feedback scroll.
            if (viewState().isQuizFinished() as Boolean) {
                item {
                    RetryFooter(onClick = { onUIEvent(QuizUIEvent.ResultButtonClicked) })
                }
            }
        }
    }
}

/**
 * A caption and a start button in one rounded, centred panel whose width is capped by
 * tabletMaxWidth. The button's click goes straight to the caller.
 */
@Composable
fun RetryFooter(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Column(
        modifier = modifier
            .tabletMaxWidth()
            .roundedBackground(
                color = Colors.BackgroundElevation3,
                radius = Radius.RADIUS_X4
            )
            .padding(SpacingLarge),
        verticalArrangement = Arrangement.spacedBy(SpacingMedium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        FontText(
            text = stringResource(R.string.attemptNowFinished),
            fontStyle = FontStyle.CAPTION_SMALL,
            textAlign = TextAlign.Center,
            color = Colors.TextBasicTertiary
        )
        UULAButtonMedium(
            onClick = onClick,
            text = stringResource(R.string.startAttempt)
        )
    }
}

/**
 * The 16:9 box is laid out even when imageUrl is null, so the space is reserved and nothing inside
 * it is drawn. When a URL is given, matchParentSize makes the image fill the box exactly, and the
 * click hands the URL-typed callback through.
 */
@Composable
fun ImageExplanationBox(
    imageUrl: String?,
    modifier: Modifier = Modifier,
    onClick: (String) -> Unit
) {
    Box(
        modifier = modifier
            .tabletMaxWidth()
            .aspectRatio(
                ratio = 16f / 9f
            )
    ) {
        imageUrl?.let {
            ImageExplanation(
                imageUrl = it,
                modifier = Modifier
                    .matchParentSize()
                    .clip(radius = Radius.RADIUS_X6),
                onExplanationImageClicked = onClick
            )
        }
    }
}

/**
 * The whole column shimmers as one unit. Only in the Skeleton explanation state is an extra title
 * bar plus 16:9 image block drawn ahead of the common title bar and question card skeleton.
 */
@Composable
fun ExplanationSkeleton(
    data: ExplanationData,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .tabletWidth()
            .shimmer()
    ) {

        if (data.explanationState is ExplanationState.Skeleton) {
            ImageSkeletonPlaceholder()
            ImageSkeleton()
        }

        ImageSkeletonPlaceholder()
        QuestionCardSkeleton(
            modifier = Modifier.padding(top = SpacingLarge)
        )
    }
}

@Composable
fun ImageSkeleton(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .padding(top = SpacingLarge)
            .aspectRatio(ratio = 16f / 9f)
            .roundedBackground(
                color = Colors.BackgroundElevation3,
                radius = Radius.RADIUS_X4
            )
    )
}

/**
 * A fixed-size rounded bar used as a title placeholder in the skeletons. The size does not depend
 * on screen width.
 */
@Composable
fun ImageSkeletonPlaceholder(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .padding(top = SpacingXLarge)
            .width(177.dp)
            .height(27.dp)
            .roundedBackground(
                color = Colors.BackgroundElevation3,
                radius = Radius.RADIUS_X1
            )
    )
}

/**
 * Shows a question list entry with its menu, capped to the tablet max width.
 */
@Composable
fun QuestionItemWithMenu(
    dto: QuestionListItemDto,
    onEvent: (Any) -> Unit
) {
    // Keying on onEvent keeps each menu lambda's identity stable while the callback is unchanged.
    val edit = remember(onEvent) { { item: ContentQuestion -> onEvent(QuizUIEvent.EditQuestionClicked(item)) } }
    val delete = remember(onEvent) { { item: ContentQuestion -> onEvent(QuizUIEvent.DeleteQuestionClicked(item)) } }
    val actions = createItemMenu(dto, edit, delete)
    Question(
        item = dto,
        onUIEvent = onEvent,
        questionMenuItems = actions,
        modifier = Modifier.tabletMaxWidth(),
    )
}

@Composable
fun HelpTitleRow(
    title: QuizScreenState.Question.HelpTitle,
    modifier: Modifier
) {
    // The same string is used for the visible label and for the icon's content description.
    val text = stringResource(title.helpTitleRes)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(SpacingSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A resource id of 0 is never a valid Android resource, so here it means the help title
        // has no icon.
        if (title.helpTitleIconRes != 0) {
            // The icon is tinted with the raw colour value, while the text below takes the colour
            // wrapper, so both show the same colour.
            Icon(
                painter = painterResource(title.helpTitleIconRes),
                contentDescription = text,
                modifier = Modifier.testTag("helpTitleIcon"),
                tint = title.helpTitleTextColor.value
            )
        }

        FontText(
            text = text,
            fontStyle = FontStyle.CAPTION_MEDIUM,
            modifier = Modifier.testTag("helpTitle"),
            color = title.helpTitleTextColor,
        )
    }
}

/**
 * The header is pinned to the top-start. The question body is anchored under the header and
 * stretched between both parent edges.
 */
@Composable
fun QuizQuestionItem(
    question: QuizScreenState.Question,
    questionHeaderText: AnnotatedString,
    bookmarkState: ActionButtons.Bookmark,
    bookmarkIconState: BookmarkIconState,
    viewState: () -> QuizViewState,
    getWebView: (String) -> ResizableWebView?,
    saveWebView: (String, ResizableWebView) -> Unit,
    onAnswerSelected: (QuizUIEvent) -> Unit,
    scrollTo: suspend (Float) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters: the outer padding sits outside the rounded background, and the
    // bottom padding is applied after it, so it adds space inside the card.
    ConstraintLayout(
        modifier = modifier
            .padding(start = SpacingSmall, top = SpacingSmall, end = SpacingSmall)
            .fillMaxHeight()
            .tabletContentMaxWidth()
            .roundedBackground(
                color = Colors.BackgroundElevation2.value,
                radius = Radius.RADIUS_X6
            )
            .padding(bottom = SpacingLarge),
    ) {
        // Only two references are created, so anything added to this layout needs its own ref and
        // constraints.
        val (headerRef, questionRef) = createRefs()

        Text(
            text = questionHeaderText,
            modifier = Modifier.constrainAs(headerRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
        )

        QuestionWithAnswers(
            question = question,
            scrollTo = scrollTo,
            viewState = viewState,
            getWebView = getWebView,
            saveWebView = saveWebView,
            modifier = Modifier.constrainAs(questionRef) {
                top.linkTo(headerRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            onAnswerSelected = onAnswerSelected,
        )
    }
}

@Composable
fun QuestionWithAnswers(
    question: QuizScreenState.Question,
    scrollTo: suspend (Float) -> Unit,
    viewState: () -> QuizViewState,
    getWebView: (String) -> ResizableWebView?,
    saveWebView: (String, ResizableWebView) -> Unit,
    modifier: Modifier,
    onAnswerSelected: (QuizUIEvent) -> Unit,
) {
    val openQuestionState = question.openQuestionState
    val questionState = remember(openQuestionState) { openQuestionState }
    // Holds the help title's y position inside the column, in pixels. It is updated on every
    // layout pass by onGloballyPositioned further down.
    val helpTitleOffset = remember { mutableFloatStateOf(0f) }

    // once the answer is shown, scroll to the help title
    if (questionState == QuizOpenQuestionState.ANSWER) {
        // The effect starts when the ANSWER state enters composition and reads the offset at that
        // moment. For example, a help title at y = 420 px scrolls the list down 420 px. Leaving
        // ANSWER removes the effect, and coming back starts it again.
        LaunchedEffect(true) {
            scrollTo(helpTitleOffset.floatValue)
        }
    }

    Column(
        modifier = modifier.padding(horizontal = SpacingLarge),
    ) {
        val questionItem = question.question

        // Complex and AI answer kinds draw their own question content, so the generic web view and
        // help title appear only for other kinds.
        if (questionItem.kind != QuestionType.ComplexAnswerQuestion &&
            questionItem.kind != QuestionType.OpenAiAnswerQuestion
        ) {
            QuestionWebView(
                title = question.cssStyles,
                answer = questionItem.text,
                id = questionItem.id,
                getWebView = getWebView,
                saveWebView = saveWebView,
                modifier = Modifier.padding(top = SpacingSmall),
            )
            // The position callback is what feeds helpTitleOffset. Without this row, for the
            // excluded kinds, the offset stays 0 and the answer scroll moves nothing.
            HelpTitleRow(
                title = question.helpTitle,
                modifier = Modifier
                    .padding(top = SpacingLarge)
                    .onGloballyPositioned { coordinates ->
                        helpTitleOffset.floatValue = coordinates.positionInParent().y
                    },
            )
        }

        // For open answer questions this branch and the one below never both run. INSTRUCTION
        // shows the instruction text, and any other state shows the answer web view instead.
        if (questionItem.kind == QuestionType.OpenAnswerQuestion &&
            openQuestionState == QuizOpenQuestionState.INSTRUCTION
        ) {
            InstructionText(modifier = Modifier.padding(top = SpacingMedium))
        }

        val answerList = question.answers
        // Answers are listed only for choice questions (single or multiple answers, both built as
        // one-answer questions) that have a non-null answer list.
        if ((questionItem.kind == QuestionType.SingleAnswerQuestion || questionItem.kind == QuestionType.MultipleAnswersQuestion) && answerList != null) {
            val quizPassingQuestionStatus = questionItem.status
            // A missing status counts as not submitted, so answers are not revealed.
            val showAnswers = quizPassingQuestionStatus?.isSubmitted ?: false

            AnswerList(
                answerList,
                question.selectedAnswerId,
                showAnswers,
                question.cssStyles,
                getWebView,
                { view, key -> saveWebView(key, view as ResizableWebView) },
                Modifier,
                { answer: QuizQuestionAnswerItem -> onAnswerSelected(QuizUIEvent.QuizAnswerSelected(answer)) },
            )

            // The image-problem banner appears only under an answer list whose status is
            // NOT_RECOGNIZED.
            if (questionItem.status == QuizPassingQuestionStatus.NOT_RECOGNIZED) {
                QuizQuestionImageProblemBanner(modifier = Modifier.padding(top = SpacingMedium))
            }
        }

        if (questionItem.kind == QuestionType.OpenAnswerQuestion &&
            openQuestionState != QuizOpenQuestionState.INSTRUCTION
        ) {
            // Only the first answer is used. With a null or empty list, both text and id are null,
            // so the web view gets a null answer and the tag becomes "answer_null".
            val answerListTitle = answerList?.firstOrNull()
            val title = answerListTitle?.text
            val answer = answerListTitle?.answerId

            OpenAnswerWebView(
                title = question.cssStyles,
                answer = title,
                id = answer,
                getWebView = getWebView,
                saveWebView = saveWebView,
                modifier = Modifier.padding(top = SpacingMedium),
            )
        }

        if (questionItem.kind == QuestionType.ComplexAnswerQuestion) {
            FillTheBlankQuestion(
                question,
                { scrollTo(it.toFloat()) },
                viewState,
                getWebView,
                saveWebView,
                Modifier.padding(top = SpacingSmall),
                onAnswerSelected,
            )
        }

        if (questionItem.kind == QuestionType.OpenAiAnswerQuestion) {
            OpenAiAnswerQuestion(
                Modifier.padding(top = SpacingSmall),
                question,
                { scrollTo(it.toFloat()) },
                viewState,
                getWebView,
                saveWebView,
                onAnswerSelected,
            )
        }
    }
}

/**
 * The page is rebuilt only when answer changes. A new title alone keeps the old page. The tag is
 * prefixed with answer_ so its cached web view is kept apart from the question's.
 */
@Composable
fun OpenAnswerWebView(
    title: String?,
    answer: String?,
    id: String?,
    getWebView: (String) -> ResizableWebView?,
    saveWebView: (String, ResizableWebView) -> Unit,
    modifier: Modifier
) {
    val context = currentContext()
    val page = remember(answer) { WebPageCreator.buildSimpleHtml(context, title, answer) }
    // String templates print a null id as "null", so the tag is never empty.
    val tag = "answer_$id"
    UULAWebView(
        html = page,
        backgroundColor = Color.Transparent,
        modifier = modifier
            .fillMaxWidth()
            .testTag("openQuestionAnswer"),
        getWebView = { getWebView(tag) },
        onWebViewCreated = { saveWebView(tag, it) },
    )
}

@Composable
fun InstructionText(modifier: Modifier) {
    FontText(
        text = stringResource(R.string.open_question_instruction),
        fontStyle = FontStyle.SUBHEADING_SMALL,
        modifier = modifier.testTag("openQuestionInstruction"),
    )
}

/**
 * Example: id "42" gives the tag "question_42", the key its web view is cached under. As above,
 * the page is remembered against the question text only.
 */
@Composable
fun QuestionWebView(
    title: String?,
    answer: String?,
    id: String,
    getWebView: (String) -> ResizableWebView?,
    saveWebView: (String, ResizableWebView) -> Unit,
    modifier: Modifier
) {
    val context = currentContext()
    val page = remember(answer) { WebPageCreator.buildQuestionHtml(context, title, answer) }
    val tag = "question_$id"

    UULAWebView(
        html = page,
        backgroundColor = Color.Transparent,
        modifier = modifier.fillMaxWidth().testTag("question"),
        getWebView = { getWebView(tag) },
        onWebViewCreated = { saveWebView(tag, it) },
    )
}

/**
 * The bottom padding is fixed at SpacingLarge, while the top can be set, so stacked sections keep
 * the same gap below each title.
 */
@Composable
fun SectionTitle(text: String, topPadding: Dp = SpacingXLarge, modifier: Modifier = Modifier) {
    FontText(
        text = text,
        fontStyle = FontStyle.FOCUS_LARGE,
        modifier = modifier
            .padding(top = topPadding, bottom = SpacingLarge)
            .tabletWidth(),
    )
}

/**
 * The height comes from the chosen ghost size. It is set after the padding, so the padding adds
 * space outside that height instead of shrinking the button.
 */
@Composable
fun GhostRetryButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val size = GhostButtonsSize.Medium

    UULAButtonGhost(
        onClick = onClick,
        text = stringResource(R.string.go_back),
        size = size,
        modifier = modifier
            .padding(top = SpacingMedium, bottom = SpacingLarge)
            .height(size.height)
    )
}

/**
 * On phones only the max-width cap applies. On other screens the content fills the width first and
 * is then capped, so it grows up to the limit.
 */
@Composable
fun Modifier.tabletMaxWidth(): Modifier = this.then(
    Modifier
        .thenIf(!isPhone()) { fillMaxWidth() }
        .tabletContentMaxWidth()
)

/**
 * Same idea as tabletMaxWidth, but tabletContentFixedWidth is applied before the fill. The cap is set first,
 * and on non-phones the fill then stretches within it.
 */
@Composable
fun Modifier.tabletWidth(): Modifier = this.then(
    Modifier
        .tabletContentFixedWidth()
        .thenIf(!isPhone()) { fillMaxWidth() }
)
