/*
 * Shows a subscription-error bottom sheet built in Compose, backed by a Hilt view model. The view
 * model is created in onInitialize and bound in onViewReady. When the dialog appears, the sheet is
 * forced fully open. Content then draws the screen, wiring close to the view model's back
 * navigation and the subscription button to its course-term fetch.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.subscriptionError.presentation

import android.view.Window
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.roundedTopBackground
import com.prinelix.android.ui.common.widjets.compose.sheetTopSpacing
import com.prinelix.android.ui.common.widjets.compose.tabletContentMaxWidth
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.arch.presentation.CommonBottomSheetDialogCompose

@AndroidEntryPoint(CommonBottomSheetDialogCompose::class) class QRSubscriptionErrorDialog :
  Hilt_QRSubscriptionErrorDialog<QRSubscriptionErrorViewModel>() {

  override val TAG: String = "QRSubscriptionErrorDialog"
  override fun isSurfaceWrapped(): Boolean = false

  /**
   * The sheet opens straight at STATE_EXPANDED with skipCollapsed set, so dragging it down hides
   * the sheet instead of stopping at a collapsed height.
   */
  override fun onDialogShow(window: Window) {
    super.onDialogShow(window)
    bottomSheetBehavior?.apply {
      state = STATE_EXPANDED
      skipCollapsed = true
    }
  }

  private val viewModel: QRSubscriptionErrorViewModel by viewModels()

  override fun onViewReady() {
    bindViewModel(viewModel, true)
  }

  override fun onInitialize() {
    // Touches the lazy delegate so the view model gets created.
    viewModel
  }

  @Composable
  override fun Content() {
    val nestedScrollConnection = rememberNestedScrollInteropConnection()

    // The outer box fills the window below sheetTopSpacing, and any tap on its exposed area
    // dismisses the dialog. The nested scroll connection lets scrolling inside the Compose content
    // cooperate with the view-based bottom sheet drag.
    Box(
      modifier = Modifier.fillMaxSize().padding(top = sheetTopSpacing)
        .nestedScroll(nestedScrollConnection).clickableWithoutRipple {
          dismiss()
        },
      contentAlignment = Alignment.TopCenter,
    ) {
      // The empty clickableWithoutRipple at the end of the content modifier consumes taps on the
      // sheet itself, so they never reach the outer box and dismiss it. remember keeps each
      // callback reference stable across recompositions.
      SubscriptionErrorScreen(
        state = { viewModel.viewState },
        onClose = remember(boundViewModel) { boundViewModel::navigateBack },
        onSubscribe = remember(viewModel) { viewModel::openCourseSubscription },
        modifier = Modifier.roundedTopBackground(
          color = Colors.BackgroundElevation3, radius = Radius.RADIUS_X6,
        ).fillMaxHeight().tabletContentMaxWidth().clickableWithoutRipple {},
      )
    }
  }
}
