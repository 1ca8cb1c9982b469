/*
 * Draws one question as a rounded card whose background animates between two elevation colors when
 * the selection flag changes. The card stacks an asked-at caption, then a question body chosen by
 * content type (text, a square image, or nothing), then two answer rows built by the private
 * AnswerRow helper. Each answer row lets its text take the spare width and adds a checkmark only
 * for an answer flagged correct. Test tags on each part let UI tests find the card, timestamp,
 * body, answers and checkmark.
 */
package com.prinelix.android.ui.screens.questionsInVideoList.presentation.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.prinelix.android.R
import com.prinelix.android.models.lesson.video.AnswerInVideo
import com.prinelix.android.models.lesson.video.QuestionInVideo
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageComposeWithErrorPlaceholder
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingX4
import com.prinelix.android.ui.common.widjets.compose.SpacingX5
import com.prinelix.android.ui.common.widjets.compose.SpacingX6
import com.prinelix.android.ui.common.widjets.compose.SpacingX8
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.roundedBackground

@Composable
fun QuestionItem(
    modifier: Modifier = Modifier,
    item: QuestionInVideoItem,
    isSelected: Boolean,
) {
    // animateColorAsState fades from the current color toward the new target instead of jumping,
    // so flipping isSelected from false to true moves elevation 3 toward elevation 5; the label
    // only names the animation in tooling.
    val backgroundColorAnimationValue by animateColorAsState(
        targetValue =
            if (isSelected) Colors.BackgroundElevation5.value
            else Colors.BackgroundElevation3.value,
        label = "item background color animation"
    )
    // The background comes before both padding calls, so the colored shape covers the padded area
    // and the content sits inside it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .roundedBackground(backgroundColorAnimationValue, Radius.RADIUS_X6)
            .padding(top = SpacingX4, bottom = SpacingX8)
            .padding(horizontal = SpacingX8)
            .testTag("question_item"),
        verticalArrangement = Arrangement.spacedBy(SpacingX6),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The formatted time is passed as the format argument of the question_asked_at string
        // resource.
        FontText(
            modifier = Modifier
                .padding(SpacingX4)
                .testTag("question_timestamp"),
            text = stringResource(R.string.question_asked_at, item.questionTimeFormatted),
            fontStyle = FontStyle.CAPTION_SMALL,
            color = Colors.TextBasicTertiary,
        )

        // Smart casts on the val let each branch read text or url directly; the image is forced
        // square by aspectRatio(1f).
        when (item.questionContent) {
            is QuestionInVideo.Content.Text -> FontText(
                modifier = Modifier.testTag("question_text"),
                text = item.questionContent.text,
                fontStyle = FontStyle.BODY_REGULAR,
                color = Colors.TextBasicMain,
            )

            is QuestionInVideo.Content.Image ->
                loadImageComposeWithErrorPlaceholder(
                    data = ImageData.ImageUrl(item.questionContent.url),
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                        .testTag("question_image")
                )

            // Null content draws no body, so the card shows only the timestamp and answers.
            null -> {}
        }

        // The answers get their own column so their spacing is set apart from the card's outer
        // spacing.
        Column(
            verticalArrangement = Arrangement.spacedBy(SpacingX4),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AnswerRow(item.firstAnswer)
            AnswerRow(item.secondAnswer)
        }
    }
}

/**
 * Draws one answer in a full-width rounded row whose color does not depend on the card's
 * selection.
 */
@Composable
private fun AnswerRow(video: AnswerInVideo) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .roundedBackground(Colors.BackgroundElevation4.value, Radius.RADIUS_X3)
            .padding(vertical = SpacingX5)
            .padding(start = SpacingX6, end = SpacingX5)
            .testTag("question_answer"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text all the width the icon leaves, so long answers wrap instead of
        // pushing the checkmark out.
        FontText(
            modifier = Modifier
                .weight(1f)
                .testTag("question_answer_text"),
            text = video.text,
            fontStyle = FontStyle.SUBHEADING_SMALL,
        )
        // Only correct answers get the icon; Color.Unspecified keeps the drawable's own colors
        // instead of tinting it.
        if (video.isCorrect)
            Icon(
                modifier = Modifier
                    .padding(start = SpacingX4)
                    .testTag("question_answer_correct_mark"),
                painter = painterResource(R.drawable.ic_uula_checkmark),
                contentDescription = "correct checkmark",
                tint = Color.Unspecified,
            )
    }
}
