/*
 * Shows the result screen after a completed purchase: a success message, the purchased order and
 * an optional transaction note, with a loader while content is pending and a one-shot confetti
 * overlay. PurchaseSuccessScreen turns the view state into plain callbacks for
 * PurchaseSuccessContent. PurchaseSuccessContent collects four StateFlows from that state and
 * recomposes on each change. ConfettiAnimation reports the end of its single playback back through
 * onAnimationFinish, which reaches the view state's onAnimationFinish.
 */
package com.prinelix.android.ui.screens.purchase.success.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.LoaderOverlay
import com.prinelix.android.ui.common.widjets.compose.SpacingL
import com.prinelix.android.ui.common.widjets.compose.SpacingM
import com.prinelix.android.ui.common.widjets.compose.SpacingS
import com.prinelix.android.ui.common.widjets.compose.SpacingXL
import com.prinelix.android.ui.common.widjets.compose.SpacingXS
import com.prinelix.android.ui.common.widjets.compose.SpacingXXL
import com.prinelix.android.ui.common.widjets.compose.UULATextViewCompose
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonLarge
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonWidthDefault
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.screens.purchase.common.presentation.components.PurchaseOrderItemContent
import com.prinelix.android.ui.screens.purchase.success.domain.dto.PurchaseSuccessUIEvent
import com.prinelix.android.ui.screens.purchase.common.presentation.components.TransactionDetailsBlock

@Composable
fun PurchaseSuccessScreen(
    viewModel: () -> PurchaseSuccessViewModel,
) {
    // Each callback calls viewModel() only when it fires, so it acts on whatever model the lambda
    // returns at that moment rather than one captured at first composition.
    PurchaseSuccessContent(
        vs = { viewModel().viewState },
        onGoToHomeClicked = { viewModel().handleEvent(PurchaseSuccessUIEvent.GoToHomeClicked) },
        onClose = { viewModel().handleEvent(PurchaseSuccessUIEvent.CloseButtonClicked) },
        onAnimationFinish = { viewModel().handleEvent(PurchaseSuccessUIEvent.AnimationFinished) },
    )
}

@Composable
fun PurchaseSuccessContent(
    vs: () -> PurchaseSuccessViewState,
    onGoToHomeClicked: () -> Unit,
    onClose: () -> Unit,
    onAnimationFinish: () -> Unit,
) {

    // Each collectAsState call holds one flow. isLoading drives loader versus content,
    // subtitleState gates the confetti, data may be null until the order is known, and
    // titleState is passed to the order block.
    val userInfo = vs().titleState.collectAsState()
    val orderItem = vs().data.collectAsState()
    val contentState = vs().isLoading.collectAsState()
    val subtitleState = vs().subtitleState.collectAsState()

    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Colors.BackgroundElevation1.value),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            UULAToolbar(
                endButton = ToolbarButton.closeButton(
                    onClick = { onClose() },
                ),
            )
            // Only a contentState of exactly false shows the content and buttons; any other value
            // shows the loader, while the toolbar with its close button stays visible in both
            // cases.
            if (contentState.value == false) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = SpacingL,
                        )
                        .weight(1f, fill = true)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        modifier = Modifier.padding(top = SpacingS),
                        painter = painterResource(id = R.drawable.ic_success),
                        contentDescription = "success_icon",
                    )
                    UULATextViewCompose(
                        text = stringResource(id = R.string.blockPurchased),
                        fontStyle = FontStyle.HEADING_SMALL,
                        modifier = Modifier.padding(top = SpacingM)
                    )

                    UULATextViewCompose(
                        text = stringResource(id = R.string.goToPage_info),
                        fontStyle = FontStyle.SUBHEADING_SMALL,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.padding(top = SpacingXS),
                        color = Colors.TextBasicSecondary
                    )

                    SolidButton(
                        onClick = { onGoToHomeClicked() },
                        text = stringResource(id = R.string.goToPage_button),
                        modifier = Modifier.padding(top = SpacingXL)
                    )

                    // When data has not yet produced an order, both the order block and the
                    // note block are skipped and only the fixed success texts and button show.
                    orderItem.value?.let {
                        PurchaseOrderItemContent(
                            data = it,
                            modifier = Modifier
                                .padding(top = SpacingXXL)
                                .testTag("order_info"),
                            info = userInfo.value
                        )
                    }

                    orderItem.value?.let {
                        // The transaction details block appears only when the order has details.
                        if (it.purchaseData.isTransactionDetailsVisible) {
                            TransactionDetailsBlock(
                                modifier = Modifier.padding(top = SpacingL),
                                text = it.purchaseData.knetDetails
                            )
                        }
                    }
                }

                Box(
                    modifier = Modifier
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    // Got it calls the same onClose as the toolbar close button, so both exits
                    // behave identically.
                    UULAButtonLarge(
                        onClick = { onClose() },
                        text = stringResource(id = R.string.got_it),
                        modifier = Modifier
                            .buttonWidthDefault()
                            .padding(horizontal = SpacingL, vertical = SpacingM)
                    )
                }
            } else {
                // LoaderOverlay replaces the scrolling content and the Got it button while
                // contentState is not false.
                LoaderOverlay()
            }
        }

        // Confetti is drawn over the loaded content while the view state asks for it
        if (contentState.value == false && subtitleState.value) {
            // Box draws later children on top, so this fixed 400 dp column overlays the content,
            // centred by the outer Box's contentAlignment. It shows only while content is loaded
            // and subtitleState is true.
            Column(
                modifier = Modifier.size(400.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ConfettiAnimation(
                    modifier = Modifier
                        .size(400.dp)
                        .align(Alignment.CenterHorizontally),
                    onAnimationFinish = onAnimationFinish
                )
            }
        }
    }
}

@Composable
fun ConfettiAnimation(
    modifier: Modifier,
    onAnimationFinish: () -> Unit,
) {
    // The composition is read from the app's assets and is null until loading completes, so
    // nothing is drawn at first.
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset("confetti_animation.json"))

    // progress comes from a separate animation of the same composition, running once from 0 to 1.
    // It is used only to detect the end of playback, while LottieAnimation below runs its own
    // single pass for drawing.
    val progress by animateLottieCompositionAsState(composition)

    LottieAnimation(
        composition = composition,
        modifier = modifier,
        iterations = 1,
    )

    // progress equals 1.0f only after the single iteration finishes. The constant LaunchedEffect
    // key makes onAnimationFinish run once while this branch stays composed, but the effect would
    // fire again if the branch left and re-entered composition.
    if (progress == 1.0f) {
        LaunchedEffect(true) {
            onAnimationFinish()
        }
    }
}
