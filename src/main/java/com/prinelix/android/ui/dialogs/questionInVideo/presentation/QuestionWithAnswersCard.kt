/*
 * Renders a question shown during a video, either as a text title or as an image, together with
 * its answer buttons. QuestionContentWithAnswers is the entry point. It adds the shared elevated
 * card background to the caller's modifier, then sends Text content to QuestionWithAnswersCard and
 * Image content to QuestionImageWithAnswers. Both paths end in AnswerButtonsLayout, stacking the
 * buttons (vertical) beside an image. Orientation, read through isLandscape, decides whether the
 * image and buttons sit side by side or stacked, and the image corners follow the same choice.
 */
package com.prinelix.android.ui.dialogs.questionInVideo.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.prinelix.android.models.lesson.video.QuestionInVideo
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageComposeWithErrorPlaceholder
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.isLandscape
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.FontText

@Composable
internal fun QuestionImage(url: ImageData.ImageUrl) {
    // In landscape the image is the left child of a Row, so only its start corners are rounded. In
    // portrait it tops a Column, so only its top corners are rounded. Either way the rounding
    // matches the card's 24.dp background corners.
    val shape = if (isLandscape()) {
        RoundedCornerShape(
            topStart = 24.dp, bottomStart = 24.dp
        )
    } else {
        RoundedCornerShape(
            topStart = 24.dp, topEnd = 24.dp
        )
    }

    // aspectRatio 1f makes the image square, and ContentScale.Fit shows the whole picture inside
    // that square without cropping.
    loadImageComposeWithErrorPlaceholder(
        modifier = Modifier
            .aspectRatio(ratio = 1f)
            .clip(shape = shape),
        data = url,
        contentScale = ContentScale.Fit,
    )
}

@Composable
internal fun QuestionImageWithAnswers(
    url: ImageData.ImageUrl,
    states: AnswerButtonsStates,
    callbacks: AnswersButtonsCallbacks,
    modifier: Modifier
) {
    // Both branches hold the same children; only the container changes, so image and buttons sit
    // side by side in landscape and stacked in portrait.
    if (isLandscape()) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            QuestionImage(url = url)
            AnswerButtonsLayout(
                states = states,
                callbacks = callbacks,
                vertical = true
            )
        }
    } else {
        Column(
            modifier = modifier
        ) {
            QuestionImage(url = url)
            AnswerButtonsLayout(
                states = states,
                callbacks = callbacks,
                vertical = true
            )
        }
    }
}

@Composable
internal fun QuestionContentWithAnswers(
    content: QuestionInVideo.Content,
    states: AnswerButtonsStates,
    callbacks: AnswersButtonsCallbacks,
    modifier: Modifier
) {
    // The background is added before the branch, so the text card and the image card share the
    // same colour and 24.dp rounded shape.
    val cardModifier = modifier.background(
        color = Colors.BackgroundElevation2.value,
        shape = RoundedCornerShape(24.dp)
    )
    when (content) {
        is QuestionInVideo.Content.Text -> {
            QuestionWithAnswersCard(
                questionText = content.text,
                states = states,
                callbacks = callbacks,
                modifier = cardModifier
            )
        }

        is QuestionInVideo.Content.Image -> {
            // A null url is replaced with an empty string, so ImageUrl always receives a non-null
            // value.
            QuestionImageWithAnswers(
                url = ImageData.ImageUrl(url = content.url ?: ""),
                states = states,
                callbacks = callbacks,
                modifier = cardModifier
            )
        }
    }
}

@Composable
private fun QuestionTitle(modifier: Modifier, questionText: String) {
    // Clip overflow plus vertical scrolling means a question longer than its space scrolls inside
    // the title instead of being cut with an ellipsis. There is no bottom padding, because the
    // answer buttons follow directly below.
    val localScrollState = rememberScrollState()
    FontText(
        text = questionText,
        fontStyle = FontStyle.SUBHEADING_SMALL,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Clip,
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = if (isTablet()) 24.dp else 16.dp,
                top = if (isTablet()) 24.dp else 16.dp,
                end = if (isTablet()) 24.dp else 16.dp
            )
            .verticalScroll(
                state = localScrollState,
            )
    )
}

@Composable
internal fun QuestionWithAnswersCard(
    questionText: String,
    states: AnswerButtonsStates,
    callbacks: AnswersButtonsCallbacks,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        // weight with fill false lets the title take at most the height left after the buttons,
        // while shrinking to its content when it is short. Together with the title's scrolling,
        // this keeps the buttons visible for long questions. The modifier is built here because
        // weight is only available in ColumnScope.
        QuestionTitle(Modifier.weight(weight = 1f, fill = false), questionText)
        AnswerButtonsLayout(
            states = states,
            callbacks = callbacks,
            vertical = false
        )
    }
}
