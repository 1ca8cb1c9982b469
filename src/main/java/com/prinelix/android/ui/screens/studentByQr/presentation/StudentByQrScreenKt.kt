/*
 * Draws the student-by-QR screen as a full-size column with a toolbar whose cancel button sends
 * CancelClicked, then an empty placeholder or the student card. StudentByQrScreen collects the
 * view model's screen state and passes its events to onUIEvent, so StudentByQrContent stays
 * stateless and can be shown with any state.
 */
package com.prinelix.android.ui.screens.studentByQr.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.screens.studentByQr.domain.dto.StudentByQrScreenState
import com.prinelix.android.ui.screens.studentByQr.domain.dto.StudentByQrUIEvent
import com.prinelix.android.ui.screens.studentByQr.presentation.components.StudentByQrScreenEmptyState
import com.prinelix.android.ui.screens.studentByQr.presentation.components.StudentContent

@Composable
fun StudentByQrContent(
  screenState: StudentByQrScreenState,
  onEvent: (StudentByQrUIEvent) -> Unit,
) {
  Column(
    modifier = Modifier.fillMaxSize(),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    UULAToolbar(
      endButton = ToolbarButton.TextButton(
        stringResource(R.string.commonCancel),
        true,
        { onEvent(StudentByQrUIEvent.CancelClicked) }
      )
    )
    // Empty appears when no student came in the args. Otherwise the card gets the same onEvent
    // callback as the toolbar, so all events reach one handler.
    when (screenState) {
      is StudentByQrScreenState.Empty -> StudentByQrScreenEmptyState()
      is StudentByQrScreenState.Student -> StudentContent(
        state = screenState,
        onEvent = onEvent
      )
    }
  }
}

@Composable
fun StudentByQrScreen(viewModel: () -> StudentByQrViewModel) {
  // collectAsState recomposes this function on every emission, for example when screenStateFlow
  // changes from Empty to a Student.
  val state by viewModel().viewState.screenState.collectAsState()
  val model = viewModel()

  StudentByQrContent(
    screenState = state,
    onEvent = model::onUIEvent
  )
}
