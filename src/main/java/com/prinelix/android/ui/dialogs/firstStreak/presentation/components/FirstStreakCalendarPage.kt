/*
 * Builds the first-streak bottom sheet. A weighted upper column holds the calendar Lottie
 * animation, the title and the description, with the action button below. The visibility flag
 * passes from FirstStreakBottomSheet to StreakCalendarAnimation, and the click callback goes
 * straight to the button.
 */
package com.prinelix.android.ui.dialogs.firstStreak.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.bottomSheet.bottomSheetButton
import com.prinelix.android.ui.common.widjets.compose.SpacingLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.SpacingSmall
import com.prinelix.android.ui.common.widjets.compose.SpacingXXLarge
import com.prinelix.android.ui.common.widjets.compose.spacer.verticalSpacer

@Composable
internal fun StreakCalendarAnimation(isVisible: Boolean, modifier: Modifier) {
    Box(modifier = modifier) {
        // When hidden, only the empty Box is composed, so it still takes the space its modifier
        // gives it.
        if (isVisible) {
            LottieAnimation(
                composition = rememberLottieComposition(
                    spec = LottieCompositionSpec.Asset("streaks.json"),
                ).value,
                modifier = Modifier
                    .padding(top = SpacingSmall)
                    .align(Alignment.Center)
                    .fillMaxSize()
                    .testTag("calendarAnimation")
            )
        }
    }
}

@Composable
internal fun FirstStreakBottomSheet(
    isVisible: Boolean,
    modifier: Modifier,
    onButtonClicked: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f, true) makes this column take all the height the outer column has left after
        // the button, which keeps the button at the bottom.
        Column(
            modifier = Modifier
                .padding(horizontal = SpacingLarge)
                .weight(1f, true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            StreakCalendarAnimation(
                isVisible,
                modifier = Modifier
                    .weight(1f, true)
                    .fillMaxSize(),
            )
            FirstStreakTitle(
                text = stringResource(R.string.streak_initial_congrats),
            )

            FirstStreakDescription(
                text = stringResource(R.string.streak_save_discipline_in_calendar),
                modifier = Modifier.padding(top = SpacingMedium)
            )

            verticalSpacer(SpacingXXLarge)
        }

        bottomSheetButton(stringResource(R.string.streak_creat_calendar_label), onButtonClicked)
    }
}
