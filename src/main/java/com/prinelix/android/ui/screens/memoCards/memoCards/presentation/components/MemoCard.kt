/*
 * The two faces of a memo card that FlippableMemoCard turns between: the question face (text
 * and/or image on the question colour) and the answer face (answer text on the answer colour),
 * plus the card's outer padding, shared with the loading skeleton, and the short vibration of a
 * flip. A tap on either face turns the card.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.prinelix.android.arch.utils.ext.toColorLong
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.UULATextViewCompose
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsScreenState

/** The room kept around a card (and its skeleton) inside the card area. */
fun Modifier.cardPadding(): Modifier = fillMaxSize().padding(horizontal = 16.dp, vertical = 12.dp)

/** The card's size: the given width and height in dp when set (above 0), else the whole card area. */
private fun Modifier.cardSize(width: Float, height: Float): Modifier =
    if (width > 0f && height > 0f) padding(horizontal = 16.dp, vertical = 12.dp).size(width.dp, height.dp) else cardPadding()

private fun cardColor(background: String): Color = Color(background.toColorLong().toULong())

@Composable
fun questionCard(
    question: String?,
    imageUrl: String?,
    background: String,
    width: Float,
    height: Float,
    onShowAnswer: () -> Unit,
    onSizeChanged: (IntSize) -> Unit,
) {
    Column(
        modifier = Modifier
            .cardSize(width, height)
            .onSizeChanged(onSizeChanged)
            .roundedBackground(cardColor(background), Radius.RADIUS_X6)
            .clickable(onClick = onShowAnswer)
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (imageUrl != null) {
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier.fillMaxWidth().weight(1f, fill = false),
            )
        }
        if (!question.isNullOrEmpty()) {
            UULATextViewCompose(text = question, fontStyle = FontStyle.HEADING_MEDIUM, textAlign = TextAlign.Center)
        }
    }
}

@Composable
fun answerCard(
    state: MemoCardsScreenState.Ready,
    screenHeight: Float,
    innerWidth: Float,
    onShowQuestion: () -> Unit,
) {
    Column(
        modifier = Modifier
            .cardSize(innerWidth, screenHeight)
            // The card is drawn past 90 degrees of its turn: mirrored back so the answer reads.
            .graphicsLayer { rotationY = 180f }
            .roundedBackground(cardColor(state.answerBackground), Radius.RADIUS_X6)
            .clickable(onClick = onShowQuestion)
            .padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        UULATextViewCompose(text = state.answer, fontStyle = FontStyle.HEADING_MEDIUM, textAlign = TextAlign.Center)
    }
}

/** A one-shot vibration of [durationMillis] at the default strength; nothing without a vibrator. */
internal fun vibrate(context: Context, durationMillis: Long) {
    val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        context.getSystemService(VibratorManager::class.java)?.defaultVibrator
    } else {
        context.getSystemService(Vibrator::class.java)
    }
    if (vibrator?.hasVibrator() != true) return
    vibrator.vibrate(VibrationEffect.createOneShot(durationMillis, VibrationEffect.DEFAULT_AMPLITUDE))
}
