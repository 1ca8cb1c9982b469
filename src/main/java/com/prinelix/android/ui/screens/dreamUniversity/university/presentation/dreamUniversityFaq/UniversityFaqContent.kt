/*
 * Renders a scrollable list of FAQ entries, each an accordion with the question as its title and,
 * when open, the HTML answer plus an optional button. UniversityFaqContent lays the entries out in
 * a LazyColumn and hands each one to UniversityFaqQuestion along with its position, which is used
 * only to build distinct test tags. Each accordion keeps its own expanded flag, while button
 * clicks are not handled here but passed up as the whole FaqQuestion.
 */
package com.prinelix.android.ui.screens.dreamUniversity.university.presentation.dreamUniversityFaq

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import com.prinelix.android.R
import com.prinelix.android.arch.utils.AnnotatedStringHelper
import com.prinelix.android.models.dreamUniversity.FaqQuestion
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.AnnotatedFontText
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.spacingPadding
import com.prinelix.android.ui.common.widjets.compose.spacingVertical
import com.prinelix.android.ui.common.widjets.compose.accordion.domain.dto.AccordionIcon
import com.prinelix.android.ui.common.widjets.compose.accordion.domain.dto.AccordionTitle
import com.prinelix.android.ui.common.widjets.compose.accordion.presentation.Accordion
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonGhost
import kotlinx.collections.immutable.ImmutableList

/**
 * Horizontal padding goes in contentPadding rather than on the modifier, so the scrollable area
 * still spans the full width; only the bottom padding sits outside the list.
 */
@Composable
fun UniversityFaqContent(
    faqQuestions: ImmutableList<FaqQuestion>,
    onFaqButtonClicked: (link: FaqQuestion) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Show list of questions using accordions
    LazyColumn(
        modifier = modifier.padding(bottom = spacingPadding),
        contentPadding = PaddingValues(horizontal = spacingPadding),
        verticalArrangement = Arrangement.spacedBy(spacingVertical)
    ) {
        // Items are not keyed, so per-row state follows list position; the index only feeds the
        // tags, e.g. the third question gets tags ending in _2.
        itemsIndexed(
            items = faqQuestions,
            itemContent = { index: Int, question: FaqQuestion ->
                UniversityFaqQuestion(
                    question = question,
                    onButtonClick = onFaqButtonClicked,
                    index = index
                )
            }
        )
    }
}

@Composable
fun UniversityFaqQuestion(question: FaqQuestion, onButtonClick: (link: FaqQuestion) -> Unit, index: Int) {
    // This is plain remember, not saved state: every row starts collapsed, rows expand
    // independently, and a row scrolled out and disposed comes back collapsed.
    val isExpanded = remember { mutableStateOf(false) }
    Accordion(
        expanded = isExpanded.value,
        title = AccordionTitle(
            text = question.nativeQuestion,
            testTag = "faq_item_title_${index}",
        ),
        endIcon = if (isExpanded.value) {
            // This icon is shown while the row is open, so the arrow offers collapsing; the closed
            // case below shows the expand arrow under a different tag prefix.
            AccordionIcon(
                iconRes = R.drawable.icons_system_expand_less,
                testTag = "faq_item_collapse_icon_${index}",
            )
        } else {
            AccordionIcon(
                iconRes = R.drawable.icons_system_expand_more,
                testTag = "faq_item_expand_icon_${index}",
            )
        },
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(spacingVertical),
                horizontalAlignment = Alignment.Start,
            ) {
                // The answer arrives as HTML and is turned into styled text, then trimmed so
                // leading or trailing whitespace from the markup adds no blank space.
                AnnotatedFontText(
                    AnnotatedStringHelper.fromHtml(question.nativeAnswer).trim() as AnnotatedString,
                    fontStyle = FontStyle.BODY_REGULAR,
                    modifier = Modifier.testTag("faq_item_answer_${index}")
                )

                // The button appears only when the question has button text; the remembered click
                // lambda is rebuilt only when the callback or the question changes.
                question.buttonText?.let { buttonText ->
                    UULAButtonGhost(
                        modifier = Modifier.testTag("faq_item_button_${index}"),
                        onClick = remember(onButtonClick, question) { { onButtonClick(question) } },
                        text = buttonText,
                    )
                }
            }
        },
        modifier = Modifier.roundedBackground(Colors.BackgroundElevation3.value, Radius.RADIUS_X3),
        onClick = remember { { isExpanded.value = !isExpanded.value } },
    )
}
