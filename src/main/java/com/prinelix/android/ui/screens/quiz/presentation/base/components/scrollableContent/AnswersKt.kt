/*
 * Renders a quiz question's answers as a vertical list of bordered cards, each showing HTML in a
 * web view next to an optional icon. AnswerList walks the answers and decides which one is
 * selected. AnswerItem turns the selection, the enabled flag and item.isCorrect into a border
 * color, an icon and a test tag, and builds the HTML page once per item.text. Web views are fetched and stored
 * through caller-supplied callbacks under a per-item key, and a transparent overlay on each card
 * sends taps to onClicked.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.ResizableWebView
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.contentSpacing
import com.prinelix.android.ui.common.widjets.compose.currentContext
import com.prinelix.android.ui.common.widjets.compose.itemSpacing
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.roundedCornerShape
import com.prinelix.android.ui.common.widjets.compose.UULAWebView
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizQuestionAnswerItem
import com.prinelix.android.ui.screens.quiz.domain.entity.WebPageCreator
import kotlinx.collections.immutable.ImmutableList

/**
 * Used by both the icon and its placeholder spacer, so a row is the same width whether or not an
 * icon is shown.
 */
val AnswerIconSize = 28.dp

@Composable
internal fun AnswerItem(
    item: QuizQuestionAnswerItem,
    index: Int,
    isSelected: Boolean,
    isEnabled: Boolean,
    text: String?,
    webViewGetter: (id: String) -> Any?,
    webViewSaver: (data: Any, type: String) -> Unit,
    onClicked: (QuizQuestionAnswerItem) -> Unit,
) {
    // The result colors only apply while isEnabled is true. A selected card that is not enabled
    // gets the neutral active border, and every unselected card gets a transparent border.
    val color = when {
        isEnabled && isSelected && item.isCorrect -> Colors.BorderAccentPositive.value
        isEnabled && isSelected && !item.isCorrect -> Colors.BorderAccentCaution.value
        !isEnabled && isSelected -> Colors.BorderBasicActive.value
        else -> Color.Transparent
    }

    val answerRadius = Radius.RADIUS_X3
    val context = currentContext()

    // Keyed on item.text and the styles, so the page is rebuilt when either changes; a change to
    // the context alone reuses the cached page.
    val answerHtml = remember(item.text, text) {
        WebPageCreator.Builder().apply {
            // The doubled percent signs are format escapes, so the page's CSS gets literal 100%
            // sizes.
            appendFormat(
                "<html %s><head><style>@font-face {font-family: 'UULA Sans'; src: url('font/font_uula_sans_medium.ttf');}body { font-family: 'UULA Sans'; font-weight: 500; font-style: normal; display: table-cell; vertical-align: middle;}img { max-width: 100%%; max-height: 100%%; display: block; }%s</style></head><body bgcolor=\"%s\">%s</body></html>",
                WebPageCreator.getDirectionAttributes(item.text),
                text?.let {
                    // Extra style rules built from text are spliced into the same style block as
                    // the font and image rules.
                    with(WebPageCreator) { it.buildClientStyle(context, FontStyle.resolve(FontStyle.SUBHEADING_SMALL)) }
                },
                // Background color resource of the page
                WebPageCreator.getColorHex(R.color.quiz_answer_page_background, context),
                "<div class=\"client-html\">%s</div>".format(item.text),
            )
        }.build()
    }

    // Drawable resources of the correct and incorrect answer icons
    val icon = when {
        // isCorrect takes precedence, so that icon appears on such a card even when it is not
        // selected. The other icon needs both enabled and selected; otherwise null leaves a
        // spacer.
        item.isCorrect -> 2131231368
        isEnabled && isSelected -> 2131231502
        else -> null
    }

    // Feeds the test tag. For example, answerId is 7, isCorrect is false, and the card is enabled and selected,
    // giving "answer_7_incorrect".
    val answerValue = when {
        item.isCorrect -> "correct"
        (isEnabled && isSelected) -> "incorrect"
        else -> "none"
    }

    // A case-sensitive substring check on the raw HTML; a null item.text falls back to left-to-right.
    val textLayoutDirection = if (item.text?.contains("direction:rtl", false) == true) {
        LayoutDirection.Rtl
    } else {
        LayoutDirection.Ltr
    }

    // Includes the list index as well as answerId, so two entries sharing the same a still get distinct
    // cached web views. For example, answerId 42 at index 1 gives "answer_42_1".
    val webViewKey = "answer_${item.answerId}_$index"

    // Everything inside the card, including the row order of web view and icon, follows the
    // direction detected from the HTML.
    CompositionLocalProvider(
        LocalLayoutDirection provides textLayoutDirection,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 52.dp)
                .roundedBackground(Colors.BackgroundElevation4.value, answerRadius)
                .border(
                    2.dp,
                    color,
                    answerRadius.roundedCornerShape(),
                )
                .padding(horizontal = contentSpacing)
                .testTag("answer_${item.answerId}_$answerValue")
                .semantics {
                    // Exposes answerId to accessibility and UI tests as the card's description.
                    contentDescription = item.answerId.toString()
                },
            contentAlignment = Alignment.TopCenter,
        ) {
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(itemSpacing),
            ) {
                // The weight with fill = false lets the web view shrink to its content but never
                // take the icon's space.
                UULAWebView(
                    html = answerHtml,
                    backgroundColor = Color.Transparent,
                    modifier = Modifier
                        .padding(
                            top = 13.dp,
                            bottom = 11.dp,
                        )
                        .weight(1f, fill = false),
                    getWebView = {
                        // The key is passed to the saver as its type argument, so stored and
                        // fetched web views pair up by the same string.
                        webViewGetter(webViewKey) as? ResizableWebView
                    },
                    onWebViewCreated = { webView -> webViewSaver(webView, webViewKey) },
                )
                AnswerIcon(
                    isCorrect = item.isCorrect,
                    icon = icon,
                )
            }
            // Placed after the row, it is drawn on top and matches the box's full size, so a tap
            // anywhere on the card reaches onClicked.
            AnswerClickableArea {
                onClicked(item)
            }
        }
    }
}

@Composable
internal fun AnswerList(
    answers: ImmutableList<QuizQuestionAnswerItem>,
    selectedAnswerId: String?,
    isEnabled: Boolean,
    text: String?,
    getWebView: (id: String) -> Any?,
    saveWebView: (data: Any, type: String) -> Unit,
    modifier: Modifier = Modifier,
    onClicked: (QuizQuestionAnswerItem) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(itemSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // An answer is selected when its answerId equals selectedAnswerId, so every answer sharing that
        // id would be marked.
        answers.forEachIndexed { index, answer ->
            AnswerItem(
                item = answer,
                index = index,
                isSelected = (selectedAnswerId == answer.answerId),
                isEnabled = isEnabled,
                text = text,
                onClicked = onClicked,
                webViewGetter = getWebView,
                webViewSaver = saveWebView,
            )
        }
    }
}

/**
 * An invisible layer with no ripple, used only to catch taps over its parent box.
 */
@Composable
private fun BoxScope.AnswerClickableArea(
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .matchParentSize()
            .clickableWithoutRipple(
                onClick = { onClick() },
            )
            .testTag("answerClickableArea"),
    )
}

@Composable
private fun AnswerIcon(
    isCorrect: Boolean,
    icon: Int?,
) {
    // The description follows isCorrect rather than the icon id, which AnswerItem derives from the
    // same flags.
    if (icon != null) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = stringResource(
                id = if (isCorrect) {
                    R.string.correct_answer_icon_description
                } else {
                    R.string.incorrect_answer_icon_description
                },
            ),
            modifier = Modifier
                .padding(top = contentSpacing)
                .size(AnswerIconSize)
                .testTag("answerIcon"),
            tint = Color.Unspecified,
        )
    } else {
        // Reserves the icon's footprint so text width does not jump when an icon appears after
        // answering.
        Spacer(Modifier.size(AnswerIconSize))
    }
}
