/*
 * Shows the rate-us bottom sheet. It collects the view state's rating, feedback text and button
 * flows as Compose state for RateUsLayout, sends user input back to the view model, and reacts to
 * one-shot events by requesting an in-app review or hiding the keyboard.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.prinelix.android.ui.dialogs.rateUsDialog.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

import com.prinelix.android.arch.utils.InAppReviewHelper
import com.prinelix.android.arch.utils.ext.collectAsEffect
import com.prinelix.android.arch.utils.ext.findActivity
import com.prinelix.android.ui.common.widjets.bottomSheet.UULAModalBottomSheet
import com.prinelix.android.ui.common.widjets.compose.currentContext
import com.prinelix.android.ui.dialogs.rateUsDialog.presentation.components.RateUsLayout

@Composable
fun RateUsDialog(viewModel: () -> RateUsViewModel) {
    // The view model comes through a lambda and is fetched again at each call site instead of
    // being kept in a local.
    val viewState: RateUsViewState = viewModel().viewState
    val rating = viewState.rating.collectAsState(initial = 0)
    val feedbackText = viewState.feedbackText.collectAsState()
    val buttonsState = viewState.buttonsState.collectAsState()

    // The activity is resolved from the composition context because the in-app review request
    // needs it.
    val activity = currentContext().findActivity()
    viewState.reviewEvents.collectAsEffect {
        // The review's callback goes through the same skip handler as the sheet's close action.
        InAppReviewHelper.requestReview(activity) { viewModel()::onSkipClicked.invoke() }
    }

    UULAModalBottomSheet(
        onDismiss = viewModel()::onSkipClicked,
    ) {
        val keyboardController = LocalSoftwareKeyboardController.current

        viewState.hideKeyboardEvents.collectAsEffect {
            // The controller is null when none is provided, and then nothing is hidden.
            keyboardController?.hide()
        }

        RateUsLayout(
            rating = rating.value,
            feedbackText = feedbackText.value,
            rateUsButtonsState = buttonsState.value,
            onStarClicked = { viewModel().onRatingChanged(it) },
            onFeedbackTextChanged = { viewModel().onFeedbackTextChanged(it) },
            onSkipCLicked = { viewModel().onSkipClicked() },
            onSubmitClicked = { viewModel().onSubmitClicked() }
        )
    }
}
