/*
 * Renders a story survey as a full-size stack: a colored backdrop with an optional pattern image,
 * an optional caller-supplied background, then the question over a non-scrolling list of answer
 * tiles. StoryMediaSurvey works out width, paddings and alignment from isTablet, isLandscape and
 * the smallest screen width, and AnswersList builds one Answer per entry. A tap only passes the
 * answer id up to onAnswerClick. The outline follows survey.selectedAnswerId, so the caller must
 * supply an updated item to move it.
 */
package com.prinelix.android.ui.screens.stories.presentation.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.prinelix.android.arch.utils.ext.AsyncImage
import com.prinelix.android.arch.utils.ext.toColorLong
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.isLandscape
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.screens.stories.models.StoryMediaSurveyItem

import kotlinx.collections.immutable.ImmutableList

/**
 * Draws one answer as a rounded tile whose color comes from the backgroundColor string through
 * toColorLong and whose border marks the selection.
 */
@Composable
fun Answer(
    item: StoryMediaSurveyItem.AnswerItem,
    backgroundColor: String,
    selectedAnswerId: String,
    onAnswerClick: (String) -> Unit
) {
    val shape = RoundedCornerShape(12.dp)
    // Only an answer whose id equals selectedAnswerId gets the 2dp border. If no id matches, no
    // tile is outlined, and duplicate ids would outline every matching tile.
    val border = if (item.id == selectedAnswerId) {
        BorderStroke(2.dp, Colors.BorderBasicDefault.value)
    } else {
        null
    }
    Surface(
        border = border,
        shape = shape,
        color = Color(backgroundColor.toColorLong().toULong()),
    ) {
        // The click area is the fixed 54dp full-width row inside the surface, and a tap reports
        // item.id rather than the answer text.
        Box(
            modifier = Modifier
                .height(54.dp)
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .zIndex(2f)
                .clickableWithoutRipple { onAnswerClick(item.id) }
        ) {
            FontText(
                item.answer,
                FontStyle.FOCUS_LARGE,
                1,
                modifier = Modifier.align(Alignment.Center).fillMaxWidth()
            )
        }
    }
}

@Composable
fun AnswersList(
    answers: ImmutableList<StoryMediaSurveyItem.AnswerItem>,
    backgroundColor: String,
    selectedAnswerId: String,
    onAnswerSelected: (String) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        userScrollEnabled = false
    ) {
        val size = answers.size
        items(size) { itemIndex ->
            Answer(
                item = answers[itemIndex],
                backgroundColor = backgroundColor,
                selectedAnswerId = selectedAnswerId,
                onAnswerClick = onAnswerSelected
            )
        }
    }
}

@Composable
fun StoryMediaSurvey(
    survey: StoryMediaSurveyItem,
    background: @Composable (() -> Unit)?,
    onAnswerClick: (String) -> Unit
) {
    val isTabletLandscape: Boolean = isTablet() && isLandscape()
    // The content width is limited only on tablets in landscape, to the arcDegrees width that also
    // caps the story button panel there.
    val maxWidth: Dp = if (isTabletLandscape) {
        arcDegrees.dp
    } else {
        Dp.Unspecified
    }
    // Outer side padding is 30dp only on tablets in portrait and 0 everywhere else. It is kept as
    // a raw Float of dp units and turned back into Dp with .dp below.
    val horizontalPadding = when {
        isTablet() -> {
            when (isLandscape()) {
                true -> 0.dp
                false -> 30.dp
            }
        }
        else -> 0.dp

    }.value

    val bottomPadding = if (isTablet()) {
        0.dp.value
    } else {
        // On small screens, where the smallest width is at most 320dp, more than three answers
        // drop the bottom gap to 0. For example, 320dp with four answers gives 0, while 360dp, or
        // any width with three answers, keeps 64.
        val isMultipleAnswers = LocalConfiguration.current.smallestScreenWidthDp <= 320 && survey.answers.size > 3
        if (isMultipleAnswers) {
            0.dp.value
        } else {
            64.dp.value
        }
    }

    // The content inset adds to the outer padding. Tablet portrait gives 30 plus barHeight, while
    // phones and tablet landscape give 0 plus 8, which is 8dp.
    val padding = when {
        isTablet() && !isLandscape() -> {
            horizontalPadding + barHeight
        }
        else -> horizontalPadding + 8.dp.value
    }

    // Tablets center the question block, while phones pin it to the bottom, above bottomPadding.
    val alignment = if (isTablet()) {
        Alignment.Center
    } else {
        Alignment.BottomCenter
    }

    // Children are stacked in declaration order, so the backdrop is drawn first, the optional
    // background next and the survey content last, on top.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .padding(horizontal = horizontalPadding.dp)
                .fillMaxHeight()
                .width(maxWidth)
                .background(Color(survey.backgroundColor.toColorLong().toULong()), RectangleShape)
        ) {
            val patternUrl = survey.patternUrl
            if (patternUrl != null) {
                AsyncImage(patternUrl, Modifier.fillMaxSize(), 0)
            } else {
                // Without a pattern, a transparent surface fills the box and leaves the backdrop
                // color visible.
                Surface(Modifier.fillMaxSize(), color = Color.Transparent) {}
            }
        }

        background?.invoke()

        Box(
            modifier = Modifier
                .padding(
                    start = padding.dp,
                    end = padding.dp,
                    bottom = bottomPadding.dp
                )
                .fillMaxHeight()
                .width(maxWidth)
        ) {
            Column(
                modifier = Modifier
                    .align(alignment)
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                FontText(survey.question, FontStyle.HEADING_REGULAR, 3)
                AnswersList(
                    answers = survey.answers,
                    backgroundColor = survey.buttonColor,
                    selectedAnswerId = survey.selectedAnswerId.orEmpty(),
                    onAnswerSelected = onAnswerClick
                )
            }
        }
    }
}
