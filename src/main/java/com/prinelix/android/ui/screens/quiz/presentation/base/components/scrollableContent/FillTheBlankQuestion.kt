/*
 * Renders a fill-in-the-blank quiz question as a column of web views. The column holds an optional
 * HTML header, an instruction caption and the editable passage. For partially correct, incorrect
 * or unanswered questions it then adds a caution label and the passage with the correct answers
 * filled in. The editable passage talks to its page through JavaScript: input clicks come back as
 * QuizUIEvents through a JS interface, and answer text and active-input toggles are pushed in with
 * evaluateJavascript. When the soft keyboard opens, the parent scrolls to the active input and the
 * input rectangles are reported back as a clickable area. Each web view is fetched and stored under a fixed key through
 * getWebView and saveWebView.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent

import android.content.Context
import android.graphics.RectF
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prinelix.android.R
import com.prinelix.android.models.lesson.quiz.QuizPassingAnswer
import com.prinelix.android.arch.utils.rememberIsSoftKeyboardOpenAsState
import com.prinelix.android.models.lesson.quiz.QuizPassingComplexTextAnswer
import com.prinelix.android.models.lesson.quiz.QuizPassingQuestionStatus
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.ResizableWebView
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.SpacingM
import com.prinelix.android.ui.common.widjets.compose.SpacingS
import com.prinelix.android.ui.common.widjets.compose.SpacingXs
import com.prinelix.android.ui.common.widjets.compose.UULATextView
import com.prinelix.android.ui.common.widjets.compose.UULAWebView
import com.prinelix.android.ui.common.widjets.compose.currentContext
import com.prinelix.android.ui.screens.quiz.domain.dto.FillBlanksJSInterface
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState
import com.prinelix.android.ui.screens.quiz.domain.entity.FillBlanksQuestionEntity
import com.prinelix.android.ui.screens.quiz.domain.entity.WebPageCreator
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizUIEvent
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import org.json.JSONObject

@Composable
fun FillTheBlankQuestion(
    question: QuizScreenState.Question,
    animateScrollTo: suspend (Int) -> Unit,
    viewState: () -> QuizViewState,
    getWebView: (String) -> ResizableWebView?,
    saveWebView: (String, ResizableWebView) -> Unit,
    modifier: Modifier,
    onUIEvent: (QuizUIEvent) -> Unit,
) {
    val quiz = question.question
    val content = quiz.question?.optionalText

    Column(modifier = modifier) {
        val questionId = quiz.id
        if (content != null) {
            // A content value that is not a String reaches the header as null instead of failing
            // the cast.
            QuestionHeader(questionId, content as? String, getWebView, saveWebView)
        }
        FillTheBlankDescription(Modifier)
        // Answers without a complexTextAnswer are dropped, so the page only sees entries that
        // carry text data.
        FillTheBlankContent(
            questionId,
            quiz.text,
            answers = quiz.answers
                .filterIsInstance<QuizPassingAnswer>()
                .mapNotNull { it.complexTextAnswer }
                .toImmutableList(),
            quiz.status?.isSubmitted == true,
            animateScrollTo,
            viewState,
            getWebView,
            saveWebView,
            modifier = Modifier
                .padding(top = SpacingS),
            onUIEvent,
        )
        // The correct-answer block appears only for these three statuses; every other status ends
        // the column after the editable passage.
        when (quiz.status) {
            QuizPassingQuestionStatus.PARTIALLY,
            QuizPassingQuestionStatus.INCORRECT,
            QuizPassingQuestionStatus.NOT_ANSWERED
            -> {
                CorrectAnswerLabel(
                    viewState,
                    animateScrollTo,
                    Modifier
                        .padding(top = SpacingM),
                )
                CorrectAnswerContent(
                    questionId,
                    quiz.text,
                    answers = quiz.answers
                        .filterIsInstance<QuizPassingAnswer>()
                        .mapNotNull { it.complexTextAnswer }
                        .toImmutableList(),
                    getWebView,
                    saveWebView,
                    modifier = Modifier
                        .padding(top = SpacingS),
                )
            }

            else -> Unit
        }
    }
}

@Composable
private fun CorrectAnswerLabel(
    viewState: () -> QuizViewState,
    animateScrollTo: suspend (Int) -> Unit,
    modifier: Modifier,
) {
    // Starts at 0, so the scroll effect stays idle until the row has been laid out at a positive
    // position.
    var positionY by remember { mutableStateOf(0f) }
    // Re-runs whenever the row moves within its parent, and scrolls there only while viewState
    // reports the correct option as false.
    LaunchedEffect(positionY) {
        if (positionY > 0f && !(viewState().isQuizFinished() as Boolean)) animateScrollTo(positionY.toInt())
    }
    val label = stringResource(R.string.quiz_screen_test_completed_correct_answer)
    Row(
        modifier = modifier.onGloballyPositioned { positionY = it.positionInParent().y },
        horizontalArrangement = Arrangement.spacedBy(SpacingXs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_warning_filled),
            contentDescription = label,
            modifier = Modifier
                .testTag("correctAnswerIcon"),
            tint = Colors.VectorAccentCaution.value
        )
        UULATextView(
            text = label,
            modifier = Modifier
                .testTag("correctAnswerLabel"),
            color = Colors.TextAccentCaution,
            fontStyle = FontStyle.CAPTION_MEDIUM,
        )
    }
}

@Composable
private fun FillTheBlankDescription(modifier: Modifier = Modifier) {
    UULATextView(
        modifier = modifier
            .testTag("fillTheBlankDescription"),
        text = stringResource(
            R.string.quiz_screen_fill_the_blank_instruction
        ),
        color = Colors.TextBasicTertiary,
        fontStyle = FontStyle.CAPTION_MEDIUM
    )
}

@Composable
private fun FillTheBlankContent(
    questionId: String,
    questionText: String?,
    answers: ImmutableList<QuizPassingComplexTextAnswer>,
    isSubmitted: Boolean,
    animateScrollTo: suspend (Int) -> Unit,
    viewState: () -> QuizViewState,
    getWebView: (String) -> ResizableWebView?,
    saveWebView: (String, ResizableWebView) -> Unit,
    modifier: Modifier,
    onUIEvent: (QuizUIEvent) -> Unit,
) {
    val mContext: Context = currentContext()
    val density = LocalDensity.current
    val scope = rememberCoroutineScope()
    // Keyed by the list instance, so a new list with the same size leaves the count unchanged.
    val answerCount by remember(answers) { derivedStateOf { answers.size } }
    // The page is rebuilt only when the text or answer count changes, so edited answer values with
    // the same count keep the old page; false is passed here where CorrectAnswerContent passes
    // true.
    val html = remember(questionText, answerCount) {
        WebPageCreator.buildComplexAnswerHtml(
            mContext,
            questionId,
            FillBlanksQuestionEntity.replaceAnswerPlaceholders(questionText.orEmpty(), answers, false)
        )
    }
    // Set in onWebViewCreated; while it is null, touch and answer events are dropped.
    val webView = remember { mutableStateOf<ResizableWebView?>(null) }

    // Pixel offset of the active input inside the page, taken from the toggleActiveStatusById
    // result; 0 means unknown.
    val activeInputOffset = remember { mutableStateOf(0) }
    // Y position of the web view inside its parent, added to the input offset to form the scroll
    // target.
    val scrollY = remember { mutableStateOf(0f) }
    // The page is built once per answer count, so answer texts the view model writes into the
    // question are pushed into it.
    LaunchedEffect(answers) {
        val view = webView.value ?: return@LaunchedEffect
        answers.forEach { answer ->
            // JSONObject.quote turns the text into a quoted, escaped JS string literal, so quotes or
            // newlines in an answer cannot break the script.
            view.evaluateJavascript("setAnswerText(${answer.number}, ${JSONObject.quote(answer.text.orEmpty())})", null)
        }
    }

    val activeInputField by viewState().activeFillBlankInput.collectAsState()

    val isSoftKeyboardOpen = rememberIsSoftKeyboardOpenAsState()
    val hasFocus = remember { mutableStateOf(false) }
    LaunchedEffect(
        isSoftKeyboardOpen.value,
        activeInputOffset.value,
    ) {
        // Both conditions are needed: without an open keyboard there is nothing to scroll above,
        // and an offset of 0 means no input position is known yet.
        if (isSoftKeyboardOpen.value && activeInputOffset.value > 0) {
            // Launched in the composition's scope rather than the effect's, so a scroll already
            // started keeps running if the keys change again.
            scope.launch {
                val y = scrollY.value.toInt()
                // For example, a web view at y 400 in its parent with the input at 120 px scrolls
                // to 520.
                animateScrollTo(activeInputOffset.value + y)
                // Runs only after the scroll finishes, so the reported rectangles match the
                // settled layout.
                webView.value?.updateClickableArea(onUIEvent, density, scrollY.value.toInt())
            }
        }
    }
    // Re-runs when the active input or the web view's focus changes, but does nothing while the
    // web view lacks focus.
    LaunchedEffect(activeInputField, hasFocus.value) {
        if (hasFocus.value) {
            val view = webView.value
            if (view != null) {
                // A null active input is written into the script as the literal null.
                view.evaluateJavascript("toggleActiveStatusById(${activeInputField?.index})") { result ->
                    activeInputOffset.value = with(density) { (result.toFloatOrNull() ?: 0f).dp.roundToPx() }
                }
            }
        }
    }

    // The JS interface is added only when the question is not submitted, so a submitted passage
    // sends no input-click events.
    UULAWebView(
        html = html,
        backgroundColor = Color.Transparent,
        modifier = modifier
            .fillMaxWidth(1f)
            .onGloballyPositioned { coordinates ->
                scrollY.value = coordinates.positionInParent().y
            }
            .testTag("fillTheBlankContent"),
        getWebView = { getWebView("fillTheBlankContent") },
        onWebViewCreated = { view ->
            saveWebView("fillTheBlankContent", view)
            webView.value = view
            if (!isSubmitted) view.addFillBlanksJSInterface(onUIEvent)
        },
        onFocusChanged = { _, focused -> hasFocus.value = focused },
    )
}

@Composable
private fun CorrectAnswerContent(
    questionId: String,
    questionText: String?,
    answers: ImmutableList<QuizPassingComplexTextAnswer>,
    getWebView: (String) -> ResizableWebView?,
    saveWebView: (String, ResizableWebView) -> Unit,
    modifier: Modifier
) {
    val mContext: Context = currentContext()
    // Keyed only by the text; the answers are filled in with true, unlike the editable passage.
    val html = remember(questionText) {
        WebPageCreator.buildComplexAnswerHtml(
            mContext,
            questionId,
            FillBlanksQuestionEntity.replaceAnswerPlaceholders(questionText.orEmpty(), answers, true)
        )
    }

    // Stored under its own key, separate from the editable passage's web view.
    UULAWebView(
        html = html,
        backgroundColor = Color.Transparent,
        modifier = modifier
            .fillMaxWidth(1f),
        getWebView = { getWebView("fillTheBlankCorrectAnswer") },
        onWebViewCreated = { saveWebView("fillTheBlankCorrectAnswer", it) },
    )
}

@Composable
private fun QuestionHeader(
    questionId: String,
    content: String?,
    getWebView: (String) -> ResizableWebView?,
    saveWebView: (String, ResizableWebView) -> Unit,
    modifier: Modifier = Modifier,
) {
    val mContext: Context = currentContext()
    // The header page is rebuilt only when the content changes.
    val html = remember(content) {
        WebPageCreator.buildQuestionHtml(mContext, questionId, content)
    }

    UULAWebView(
        html = html,
        backgroundColor = Color.Transparent,
        modifier = modifier
            .fillMaxWidth(1f),
        getWebView = { getWebView("questionHeader") },
        onWebViewCreated = { saveWebView("questionHeader", it) },
    )
}

/**
 * Registers a callback under FillBlanksJSInterface.NAME that turns a page input click, identified
 * by its number, into FillTheBlankInputClick.
 */
private fun ResizableWebView.addFillBlanksJSInterface(onUIEvent: (QuizUIEvent) -> Unit) {
    val fillBlanksJSInterface = object : FillBlanksJSInterface.Callback {
        override fun onInputClicked(id: Int) {
            onUIEvent(QuizUIEvent.FillTheBlankInputClick(id))
        }
    }
    addJavascriptInterface(FillBlanksJSInterface(fillBlanksJSInterface), FillBlanksJSInterface.NAME)
}

// Reads the input rectangles from the page and reports them in pixels, shifted by the web view's offset in its parent
private fun ResizableWebView.updateClickableArea(
    onUIEvent: (QuizUIEvent) -> Unit,
    density: Density,
    offset: Int,
) {
    evaluateJavascript("getInputsRectangles()") { json ->
        val listType = object : TypeToken<List<RectF>>() {}.type
        // A JSON null or empty result leaves the list null, and orEmpty below turns that into an
        // empty clickable area.
        val rectangles: List<RectF>? = Gson().fromJson(json, listType)
        // Each rectangle is converted from dp to px, and only the vertical edges are shifted: at
        // density 2 with offset 50, a top of 10 becomes 70.
        val clickableArea = rectangles.orEmpty().map { rect ->
            with(density) {
                RectF(
                    rect.left.dp.toPx(),
                    rect.top.dp.toPx() + offset,
                    rect.right.dp.toPx(),
                    rect.bottom.dp.toPx() + offset,
                )
            }
        }
        // The event carries this web view together with its area.
        onUIEvent(QuizUIEvent.UpdateClickableArea(this, clickableArea))
    }
}
