/*
 * Renders a row of up to two tappable banners that show how many questions and flashcards are
 * counted as forgotten, with each banner sending its tap to its own callback. ForgottenButtons
 * chooses which banners appear from the nullable counts and gives each visible one equal width.
 * BannerItem draws one card: a blurred gradient backdrop under a constraint layout that holds the
 * icon, the count and the label. The banners keep no state; counts and click handlers all come
 * from the caller.
 */
package com.prinelix.android.ui.screens.practiceUnified.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.BlurredGradientAlignment
import com.prinelix.android.ui.common.widjets.BlurredRoundedGradient
import com.prinelix.android.ui.common.widjets.OffsetDP
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.DefaultSpacing
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.clip

/**
 * Both banners take weight 1f, so when one is hidden the other fills the whole row. When both
 * counts are null or zero, the Row still spans the full width but has no children.
 */
@Composable
@Suppress("LongParameterList")
fun ForgottenButtons(
    modifier: Modifier = Modifier,
    forgottenQuestionCount: Int?,
    forgottenFlashcardCount: Int?,
    onForgottenQuestionsClicked: () -> Unit,
    onForgottenFlashcardsClicked: () -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(DefaultSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null or non-positive count hides that banner; for example, 0 questions and 3
        // flashcards shows only the flashcard banner.
        if (forgottenQuestionCount != null && forgottenQuestionCount > 0) {
            BannerItem(
                modifier = Modifier
                    .weight(1f)
                    .clickableWithoutRipple(
                        onClick = onForgottenQuestionsClicked
                    ),
                label = stringResource(R.string.practice_unified_forgotten_banner_title_questions),
                iconRes = R.drawable.practice_unified_forgotten_questions,
                count = forgottenQuestionCount
            )
        }
        if (forgottenFlashcardCount != null && forgottenFlashcardCount > 0) {
            BannerItem(
                modifier = Modifier
                    .weight(1f)
                    .clickableWithoutRipple(
                        onClick = onForgottenFlashcardsClicked
                    ),
                label = stringResource(R.string.practice_unified_forgotten_banner_title_flashcards),
                iconRes = R.drawable.practice_unified_forgotten_flashcards,
                count = forgottenFlashcardCount
            )
        }
    }
}

/**
 * The caller's modifier supplies the weight and click handling. Clipping to RADIUS_X6 here also
 * bounds the gradient drawn inside the Box.
 */
@Composable
private fun BannerItem(
    modifier: Modifier,
    label: String,
    iconRes: Int,
    count: Int
) = Box(
    modifier = modifier.clip(Radius.RADIUS_X6)
) {
    // This is emitted first in the Box, so it lies beneath the ConstraintLayout content. It
    // draws in the Box scope.
    BlurredRoundedGradient(
        Colors.VectorAccentCaution.value,
        BlurredGradientAlignment.CENTER,
        90.dp,
        100.dp,
        OffsetDP(20.dp, 100.dp)
    )
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(DefaultSpacing)
    ) {
        // dateRef is the reference used to constrain the label text.
        val (iconRef, dateRef, countRef) = createRefs()

        Image(
            modifier = Modifier
                .constrainAs(iconRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    // Linking both top and bottom to the parent centres the icon vertically at the
                    // start edge.
                    bottom.linkTo(parent.bottom)
                },
            painter = painterResource(id = iconRes),
            contentDescription = null
        )
        FontText(
            text = count.toString(),
            modifier = Modifier.constrainAs(countRef) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            },
            fontStyle = FontStyle.HEADING_SMALL,
            color = Colors.TextAccentCautionHigh
        )
        FontText(
            text = label,
            modifier = Modifier.constrainAs(dateRef) {
                // The label sits below the count, and both are aligned to the parent end, so they
                // stack opposite the icon.
                top.linkTo(countRef.bottom)
                end.linkTo(parent.end)
            },
            fontStyle = FontStyle.CAPTION_EXTRA_SMALL
        )
    }
}
