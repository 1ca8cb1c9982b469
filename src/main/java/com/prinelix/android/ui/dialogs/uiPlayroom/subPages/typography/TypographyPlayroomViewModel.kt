/*
 * Backs the typography playroom. It has no view state or flows of its own and only acts when a
 * card is tapped. With text, applySelectedFont stores the text and style in the debug controller,
 * then navigates back twice. Without text, it shows a snackbar and stays on the list. The screen
 * reads localeUtil to capitalize style names.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.typography

import com.newrelic.agent.android.instrumentation.Instrumented
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.utils.locale.LocaleUtil
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.controllers.backStackController.IBackStackController
import com.prinelix.android.ui.controllers.debug.domain.dto.DebugViewState
import com.prinelix.android.ui.controllers.debug.presentation.IDebugController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.notification.INotificationController
import com.prinelix.android.ui.screens.emptyFragment.presentation.EmptyFlows
import com.prinelix.android.ui.screens.emptyFragment.presentation.EmptyViewState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
@Instrumented
internal class TypographyPlayroomViewModel @Inject constructor(
    val debugController: IDebugController,
    val navigationController: INavigationController,
    val notificationController: INotificationController,
    val localeUtil: LocaleUtil,
    val backStackController: IBackStackController,
) : CommonFlowViewModel<EmptyViewState, EmptyFlows, EmptyArgs>(
    viewModelFlows = EmptyFlows()
) {

    fun applySelectedFont(font: FontStyle, text: String?) {
        if (text != null) {
            val debugState = DebugViewState.Text(
                text = text,
                fontStyle = font,
            )
            // The state is set before navigating, so it is already in place when the back
            // navigations run.
            debugController.setState(debugState)

            navigationController.navigateBack()
            // Called twice, so two back-stack steps are taken, not one.
            navigationController.navigateBack()
        } else {
            // The snackbar call runs through launchWithContext. This branch sets no state and does
            // not navigate.
            launchWithContext {
                notificationController.showNegativeSnackbarText(
                    string = "Enter some text in the input field",
                )
            }
        }
    }
}
