/*
 * Builds the content of a rate-us bottom sheet in Compose. It shows a header image, a title that
 * depends on the rating, five tappable stars, an optional feedback field with a character counter,
 * and skip and submit buttons. RateUsLayout holds no state of its own: the caller owns the rating,
 * the feedback text and the button state, receives every change through the callbacks, and
 * recomposes the layout with the new values. A rating of 0 means no star is chosen, so the buttons
 * are hidden and the sheet wraps its content; ratings 1 to 4 add the feedback field and expand the
 * sheet.
 */
package com.prinelix.android.ui.dialogs.rateUsDialog.presentation.components

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.arch.utils.ltrLayout
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.BlurredGradientAlignment
import com.prinelix.android.ui.common.widjets.BlurredRoundedGradient
import com.prinelix.android.ui.common.widjets.OffsetDP
import com.prinelix.android.ui.common.widjets.bottomSheet.dragHandleHeight
import com.prinelix.android.ui.common.widjets.bottomSheet.sheetCornerRadius
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.textField
import com.prinelix.android.ui.common.widjets.compose.actionRowHeight
import com.prinelix.android.ui.common.widjets.compose.buttonSpacing
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.clip
import com.prinelix.android.ui.common.widjets.compose.currentContext
import com.prinelix.android.ui.common.widjets.compose.imageSpacing
import com.prinelix.android.ui.common.widjets.compose.starBottomSpacing
import com.prinelix.android.ui.common.widjets.compose.starSize
import com.prinelix.android.ui.common.widjets.compose.starSpacing
import com.prinelix.android.ui.common.widjets.compose.starTopSpacing
import com.prinelix.android.ui.common.widjets.compose.textFieldSpacing
import com.prinelix.android.ui.common.widjets.compose.titleTopSpacing
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonMedium
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonState
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonsSize
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.dialogs.rateUsDialog.domain.dto.RateUsButtonsState

/**
 * Draws stars 1 to 5 and fills each star whose index is at most rating. For example, rating 3
 * fills and tints stars 1 to 3 and leaves 4 and 5 outlined, while rating 0 leaves every star
 * outlined.
 */
@Composable
fun FiveStarRatingComponent(
    rating: Int,
    onStarClicked: (Int) -> Unit,
    modifier: Modifier,
) {
    val context = currentContext()
    ltrLayout {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(starSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            (1..5).forEach { star ->
                val isEnabled = star <= rating
                val starModifier = Modifier.size(starSize)
                // Each star remembers its own HapticFeedbackAction, keyed on the callback, its
                // index, the rating and the context, so the action is rebuilt only when one of
                // these changes.
                val hapticFeedback =
                    remember(onStarClicked, star, rating, context) {
                        HapticFeedbackAction(onStarClicked, star, rating, context)
                    }

                // The "star N" test tag lets UI tests tap a star by its index, and
                // clickableWithoutRipple invokes the remembered action with no ripple effect.
                Icon(
                    modifier = starModifier.clickableWithoutRipple { hapticFeedback.invoke() }.testTag("star $star"),
                    painter = painterResource(id = if (isEnabled) R.drawable.ic_star else R.drawable.ic_star_not_filled),
                    contentDescription = "rating star",
                    tint =
                        if (isEnabled) {
                            Colors.BackgroundSpecial01.value
                        } else {
                            Colors.VectorBasicTertiary.value
                        },
                )
            }
        }
    }
}

/**
 * The row always has the fixed actionRowHeight, so it keeps its space even when rating is 0 and it
 * has no children.
 */
@Composable
fun ActionButtons(
    state: RateUsButtonsState,
    rating: Int,
    onSkip: () -> Unit,
    onSubmit: () -> Unit,
) {
    Row(
        modifier =
            Modifier
                .height(actionRowHeight)
                .padding(horizontal = buttonSpacing)
                .padding(bottom = buttonSpacing),
        horizontalArrangement = Arrangement.spacedBy(buttonSpacing),
        verticalAlignment = Alignment.Bottom,
    ) {
        // The buttons appear only after a star is chosen, and their enabled and loading flags come
        // straight from the matching entries in state.
        if (rating > 0) {
            // Both buttons use weight 1f, so they split the row width equally after the spacing
            // between them.
            SolidButton(
                onClick = onSubmit,
                text = stringResource(id = R.string.rate_us_button_submit),
                size = ButtonsSize.Medium,
                enabled = state.submitButtonState == ButtonState.ENABLED,
                loading = state.submitButtonState == ButtonState.LOADING,
                modifier = Modifier.weight(1f),
            )

            UULAButtonMedium(
                onClick = onSkip,
                text = stringResource(id = R.string.rate_us_button_skip),
                enabled = state.skipButtonState == ButtonState.ENABLED,
                loading = state.skipButtonState == ButtonState.LOADING,
                modifier = Modifier.weight(1f),
            )
        }
    }
}

/**
 * Lays out the whole sheet from the caller's state and forwards star taps, text edits and button
 * clicks unchanged to the matching callbacks.
 */
@Composable
fun RateUsLayout(
    rating: Int,
    feedbackText: TextFieldValue,
    rateUsButtonsState: RateUsButtonsState,
    onStarClicked: (Int) -> Unit,
    onFeedbackTextChanged: (TextFieldValue) -> Unit,
    onSkipCLicked: () -> Unit,
    onSubmitClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val scrollState = rememberScrollState()

    // Keyed on the text only, so the effect also runs at first composition and then after each
    // edit. Each run springs the scroll to maxValue as it is at that moment, which keeps the
    // growing field and its counter in view.
    LaunchedEffect(feedbackText.text) {
        scrollState.animateScrollTo(scrollState.maxValue, animationSpec = SpringSpec())
    }

    // Ratings 1..4 show the feedback field, so the sheet takes the full size
    val bottomSheetMaxHeightModifier =
        when (rating) {
            // Ratings 5 and 0 wrap the content, and every other value, including out-of-range
            // ones, fills the available size.
            5, 0 -> Modifier.wrapContentHeight()
            else -> Modifier.fillMaxSize()
        }

    // animateContentSize animates the height jump when the rating moves between the wrap and fill
    // cases, for example from 0 to 3.
    Box(
        modifier = modifier.animateContentSize().then(bottomSheetMaxHeightModifier),
        contentAlignment = Alignment.TopStart,
    ) {
        // The gradient is the Box's first child, so it draws behind the column, and it is clipped
        // to the sheet's corner radius so it does not spill past the rounded top.
        BlurredRoundedGradient(
            color = Colors.VectorBrandPrimary.value,
            gradientCenterAlignment = BlurredGradientAlignment.TOP_START,
            size = 240.dp,
            offset = OffsetDP(x = (-100).dp, y = (-100).dp),
            modifier = Modifier.clip(sheetCornerRadius),
        )

        // The top padding keeps the content below the drag handle. The same height modifier is
        // applied again so the scrolling column expands along with the Box.
        Column(
            modifier =
                Modifier
                    .padding(top = dragHandleHeight.dp)
                    .then(bottomSheetMaxHeightModifier)
                    .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(imageSpacing + textFieldSpacing))

            Image(
                painter = painterResource(R.drawable.ic_rate_us_stars),
                contentDescription = "rate us image",
            )

            // Ratings 1 to 4 pick the second title, 5 picks the third, and any other value,
            // including 0, picks the first.
            val title =
                when (rating) {
                    in 1..4 -> R.string.rate_us_dialog_title_two
                    5 -> R.string.rate_us_dialog_title_three
                    else -> R.string.rate_us_dialog_title_one
                }

            FontText(
                text = stringResource(id = title),
                fontStyle = FontStyle.HEADING_REGULAR,
                maxLines = 2,
                textAlign = TextAlign.Center,
                modifier =
                    Modifier
                        .padding(top = titleTopSpacing)
                        .padding(horizontal = buttonSpacing)
                        .fillMaxWidth(),
            )

            FiveStarRatingComponent(
                rating = rating,
                modifier =
                    Modifier
                        .padding(top = starTopSpacing, bottom = starBottomSpacing),
                onStarClicked = onStarClicked,
            )

            // The feedback field appears under the same 1 to 4 range that makes the sheet fill its
            // size, so the extra height is there to hold it.
            if (rating in 1..4) {
                Box(
                    modifier = Modifier.padding(bottom = textFieldSpacing),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The field shows between 3 and 7 lines and is at least 120dp tall; every edit
                    // goes to the caller, which passes the new value back in.
                    textField(
                        value = feedbackText,
                        onValueChange = onFeedbackTextChanged,
                        maxLines = 7,
                        minLines = 3,
                        label = stringResource(id = R.string.rate_us_feedback_text_field_placeholder),
                        modifier =
                            Modifier
                                .heightIn(min = 120.dp)
                                .fillMaxWidth()
                                .padding(horizontal = buttonSpacing)
                                .padding(bottom = buttonSpacing),
                    )

                    // The counter reads the current text length, so 42 characters shows "42/300".
                    // It is aligned to the Box's bottom end, inside the field's bottom padding.
                    FontText(
                        text = "${feedbackText.text.length}/300",
                        fontStyle = FontStyle.CAPTION_SMALL,
                        color = Colors.TextBasicSecondary,
                        modifier = Modifier.align(Alignment.BottomEnd).padding(end = buttonSpacing),
                    )
                }
            }

            // The weighted spacer takes any height left over in the column, which pushes the
            // action buttons to the bottom of an expanded sheet.
            Spacer(modifier = Modifier.weight(1f))

            // The rating is passed through so ActionButtons can hide both buttons until a star is
            // chosen.
            ActionButtons(
                state = rateUsButtonsState,
                rating = rating,
                onSkip = onSkipCLicked,
                onSubmit = onSubmitClicked,
            )
        }
    }
}
