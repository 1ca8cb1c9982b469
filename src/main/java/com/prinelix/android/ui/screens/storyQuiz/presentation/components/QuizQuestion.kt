/*
 * Renders a story quiz question and its layout pieces with Jetpack Compose. showQuestionHtml wraps
 * the question markup in a styled HTML page and shows it in a transparent UULAWebView.
 * QuestionContainer is a Box that sets a minimum height for its content and aligns that content to
 * the end. QuestionPlaceholder draws three bars where a question would be. The functions share no
 * state.
 */
package com.prinelix.android.ui.screens.storyQuiz.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.SpacingSmall
import com.prinelix.android.ui.common.widjets.compose.SpacingXLarge
import com.prinelix.android.ui.common.widjets.compose.UULAWebView
import com.prinelix.android.ui.common.widjets.compose.currentContext
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.toolbar.DefaultToolbarHeight
import com.prinelix.android.ui.screens.quiz.domain.entity.WebPageCreator

@Composable
fun showQuestionHtml(questionText: String, css: String?) {
    val context = currentContext()
    // The page is rebuilt only when questionText or css changes; otherwise the remembered string is
    // reused across recompositions.
    val html = remember(questionText, css) {
        val fontStyle = FontStyle.resolve(FontStyle.SUBHEADING_MEDIUM)
        val builder = WebPageCreator.Builder()
        // The four %s slots are filled in order: direction attributes derived from the question
        // text, table styles when css is given, the body background, and the question wrapped in a
        // div with id question_text. The %% in the img rule yields a literal percent sign.
        builder.appendFormat(
            " \n        <html %s><head>\n            <style>\n            @font-face {font-family: 'Brand Sans'; src: url('font/font_uula_sans_medium.ttf');}\n            body {display: none; font-family: 'Brand Sans'; font-weight: 500; font-style: normal; display: table-cell; vertical-align: middle;}\n            img { max-width: 100%%; max-height: 100%%; display: block; }\n            %s\n            </style></head><body bgcolor=\"%s\">%s</body></html>\n            ",
            WebPageCreator.getDirectionAttributes(questionText),
            if (css != null) WebPageCreator.buildTableStyle(css, context, fontStyle) else null,
            "transparent",
            String.format("<div id=\"%s\" class=\"client-html\">%s</div>", "question_text", questionText)
        )
        builder.build()
    }
    UULAWebView(
        html = html,
        backgroundColor = Color.Transparent
    )
}

@Composable
fun QuestionContainer(
    availableWidth: Dp,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    Box(
        modifier = modifier
            .padding(bottom = if (isTablet()) SpacingXLarge else SpacingMedium)
            .heightIn(
                min = if (isTablet()) {
                    // Tablets get a fixed 200.dp floor, while phones derive the floor from
                    // availableWidth.
                    200.dp
                } else {
                    // What is left after the toolbar, the indicator and the four answers
                    val toolBar = DefaultToolbarHeight
                    // Inside this branch isTablet is false, so indicator and answers always take
                    // SpacingMedium.
                    val indicator = if (isTablet()) SpacingLarge else SpacingMedium
                    val headerFooter = indicator + toolBar

                    val answers = if (isTablet()) SpacingXLarge else SpacingMedium
                    val answersItemWidth = answerSize
                    val answerItemsPadding = answerPadding
                    // This is four answer items, three gaps between them and one spacing. For
                    // example, answerSize 48.dp, answerPadding 8.dp and SpacingMedium 16.dp would
                    // give 192 + 24 + 16 = 232.dp.
                    val answerWidth = (answersItemWidth * 4) + answers + (answerItemsPadding * 3)

                    // The minimum is availableWidth minus the toolbar and indicator, minus the
                    // answer block, minus defaultSpacing.
                    val questionWidth = (availableWidth - headerFooter - answerWidth - defaultSpacing)

                    questionWidth
                }
            ),
        content = content,
        contentAlignment = if (isTablet()) Alignment.BottomEnd else Alignment.CenterEnd
    )
}

@Composable
fun QuestionPlaceholder() {
    val lineModifier = Modifier
        .roundedBackground(Colors.BackgroundElevation3, radius = Radius.RADIUS_X1)
        .height(32.dp)
        .fillMaxWidth()
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SpacingSmall),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(modifier = lineModifier)
        Box(modifier = lineModifier)
        // Padding is applied before lineModifier, so the rounded background fills only the padded
        // area. As a result, the last bar ends 74.dp short of the other two.
        Box(
            modifier = Modifier
                .padding(end = 74.dp)
                .then(lineModifier)
        )
    }
}
