/*
 * Renders one story-quiz answer as a rounded row whose text is laid out as HTML in a web view,
 * plus a placeholder row of matching size. QuizAnswer stacks its layers in one Box, bottom to top:
 * a border, two result backgrounds that slide in, the web view, and a transparent click area that
 * forwards StoryQuizQuestionUIEvent.AnswerSelected. When a result background finishes animating, the local
 * focused flag turns true, which removes the border and the default background. AnswerIndicator
 * reuses the same padding, height and radius.
 */
package com.prinelix.android.ui.screens.storyQuiz.presentation.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.compose.AnimatedVisibilityPreRendered
import com.prinelix.android.ui.common.widjets.compose.ColorPrimitives
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.SpacingSmall
import com.prinelix.android.ui.common.widjets.compose.UULAWebView
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.clip
import com.prinelix.android.ui.common.widjets.compose.currentContext
import com.prinelix.android.ui.common.widjets.compose.isLtr
import com.prinelix.android.ui.common.widjets.compose.positiveGradientBackground
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.roundedCornerShape
import com.prinelix.android.ui.common.widjets.compose.verticalGradientBackground
import com.prinelix.android.ui.screens.quiz.domain.entity.WebPageCreator
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizAnswer
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizQuestionUIEvent
import com.prinelix.android.ui.common.utils.typography.FontStyle

/**
 * These dimensions are shared so that AnswerIndicator occupies the same space as a real answer
 * row.
 */
internal val answerPadding = SpacingSmall
internal val answerSize = 56.dp
private val answerRadius = Radius.RADIUS_X3

@Composable
fun QuizAnswer(
    answer: StoryQuizAnswer,
    answerHtml: String?,
    choosedAnswerId: String?,
    answersVisible: Boolean,
    showWarningBadge: Boolean,
    onQuestionUIEvent: (StoryQuizQuestionUIEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = currentContext()
    // The page is rebuilt only when the answer text or answerHtml changes. Direction attributes
    // come from the text itself, so right-to-left answers lay out correctly. A table style is added
    // only when answerHtml is non-null. The body colour is transparent so the Box background and
    // gradients show through.
    val html = remember(answer.text, answerHtml) {
        val fontStyle = FontStyle.resolve(FontStyle.SUBHEADING_SMALL)
        val builder = WebPageCreator.Builder()
        builder.appendFormat(
            "<html %s><head><style>@font-face {font-family: 'Brand Sans'; src: url('font/font_brand_sans_medium.ttf');}body { font-family: 'Brand Sans'; font-weight: 500; font-style: normal; display: table-cell; vertical-align: middle;}img { max-width: 100%%; max-height: 100%%; display: block; }%s</style></head><body bgcolor=\"%s\">%s</body></html>",
            WebPageCreator.getDirectionAttributes(answer.text),
            answerHtml?.let {
                WebPageCreator.buildTableStyle(
                    it,
                    context,
                    fontStyle
                )
            },
            "transparent",
            "<div class=\"client-html\">%s</div>".format(answer.text)
        )
        builder.build()
    }

    // Set once a result background has been shown: hides the border and the default background.
    var focused by remember(answersVisible, showWarningBadge) {
        // Because the remember is keyed on both result flags, changing either one recreates this
        // state as false. Hiding the results therefore brings back the border and the default
        // background.
        mutableStateOf(false)
    }
    // Once focused is true, the default fill becomes transparent. This leaves the result gradient
    // as the only visible background.
    val background = remember(focused) {
        if (focused) Color.Transparent else Colors.UtilityOpacityLighten008.value
    }

    // answersVisible takes precedence over showWarningBadge, so when both are true the state is
    // "correct". When both are false it is "none". Accessibility services read this after the
    // answer text.
    val selectedValue =
        if (answersVisible) "correct" else if (showWarningBadge) "incorrect" else "none"

    Box(
        modifier = modifier
            .padding(bottom = answerPadding)
            .fillMaxWidth()
            .heightIn(min = answerSize)
            .roundedBackground(color = background, radius = answerRadius)
            .semantics {
                stateDescription = "${answer.text}.\n$selectedValue"
            },
        propagateMinConstraints = false,
        contentAlignment = Alignment.TopCenter
    ) {
        // The border is highlighted only when this answer's id equals the chosen id. The chosen
        // answer gets a 2 dp primary-colour border; the others get a 1 dp stroke.
        if (!focused) AnswerBorder(
            choosedAnswerId == answer.id
        )
        // Both backgrounds share the same finish callback, so whichever one completes first sets
        // focused.
        AnswerBackground(
            visible = answersVisible,
            modifier = positiveGradientBackground(answerRadius.roundedCornerShape()),
            onAnimationFinished = { focused = true }
        )
        AnswerBackground(
            visible = showWarningBadge,
            modifier = Modifier.verticalGradientBackground(
                listOf(
                    Colors.BackgroundCautionHigh.value,
                    ColorPrimitives.Orange300.value
                ),
                answerRadius.roundedCornerShape()
            ),
            onAnimationFinished = { focused = true }
        )
        // The web view is declared after the backgrounds, so the text draws on top of whichever
        // gradient is showing.
        UULAWebView(
            html = html,
            backgroundColor = Color.Transparent,
            modifier = Modifier.padding(horizontal = SpacingLarge, vertical = SpacingMedium)
        )
        // The click area is declared last, so it sits above the web view and receives the taps.
        // This keeps a tap anywhere on the row mapped to a single answer click.
        AnswerClickArea(
            onClick = { onQuestionUIEvent(StoryQuizQuestionUIEvent.AnswerSelected(answer.id)) }
        )
    }
}

@Composable
private fun BoxScope.AnswerBorder(
    isChoosed: Boolean
) {
    // matchParentSize makes the border follow the row's measured height without changing it, even
    // when the HTML makes the row taller than 56 dp.
    Box(
        modifier = Modifier
            .matchParentSize()
            .border(
                width = if (isChoosed) 2.dp else 1.dp,
                color = colorResource(if (isChoosed) R.color.primaryDefault else R.color.borderStroke),
                shape = answerRadius.roundedCornerShape()
            )
    )
}

@Composable
private fun BoxScope.AnswerClickArea(
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .matchParentSize()
            .clickableWithoutRipple(
                onClick = { onClick() }
            )
    )
}

@Composable
private fun BoxScope.AnswerBackground(
    visible: Boolean,
    modifier: Modifier,
    onAnimationFinished: () -> Unit
) {
    // The background slides in from the leading edge. For a 300 px wide row in LTR, the initial
    // offset is -300, and it moves to 0 over 200 ms; in RTL it starts at +300.
    val ltr = isLtr()
    AnimatedVisibilityPreRendered(
        visible = visible,
        enter = slideInHorizontally(
            animationSpec = tween(durationMillis = 200, easing = FastOutSlowInEasing),
            initialOffsetX = { fullWidth -> if (ltr) -fullWidth else fullWidth }
        ),
        modifier = Modifier
            .matchParentSize()
            .clip(Radius.RADIUS_X3)
            .clipToBounds(),
        onVisible = onAnimationFinished
    ) {
        // The modifier from the animated container is applied first and the caller's gradient
        // last. This way the gradient is clipped to the same radius as the row.
        Box(
            modifier = it
                .matchParentSize()
                .clip(Radius.RADIUS_X3)
                .then(modifier)
        )
    }
}

/**
 * AnswerIndicator shows a placeholder row with a fixed 56 dp height rather than a minimum, and a
 * 148 by 32 dp bar inside it. The bar is offset by the large spacing at the start and centred
 * vertically.
 */
@Composable
fun AnswerIndicator() {
    Box(
        modifier = Modifier
            .padding(bottom = answerPadding)
            .fillMaxWidth()
            .height(answerSize)
            .roundedBackground(
                color = Colors.BackgroundElevation3,
                radius = answerRadius
            ),
        propagateMinConstraints = false,
        contentAlignment = Alignment.CenterStart
    ) {
        Box(
            modifier = Modifier
                .padding(start = SpacingLarge)
                .height(32.dp)
                .width(148.dp)
                .roundedBackground(
                    color = Colors.BackgroundElevation4,
                    radius = Radius.RADIUS_X2
                )

        )
    }
}
