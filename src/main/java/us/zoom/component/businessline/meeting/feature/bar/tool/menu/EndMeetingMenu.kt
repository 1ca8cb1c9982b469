/*
 * Renders the end/leave meeting popup that a toolbar item opens, and passes each button press to
 * the page controller. MainPage wraps MenuContent in a fixed-width menu, and dismissing that menu
 * from outside runs the same handler as Cancel. MenuContent reads once whether the user may end
 * the meeting, and uses that to decide which buttons show and how Leave is coloured. Every handler
 * first asks the controller to dismiss this menu, then, for End or Leave, calls the matching
 * controller action.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import us.zoom.component.businessline.meeting.feature.bar.tool.controller.ZmToolbarPageController
import us.zoom.prism.compose.widgets.button.BasicButtonSize
import us.zoom.prism.compose.widgets.button.ButtonVariation
import us.zoom.prism.compose.widgets.button.basicButton
import us.zoom.prism.compose.widgets.menu.ZMPrismMenu
import us.zoom.proguard.Logger
import us.zoom.proguard.MenuDimens
import us.zoom.proguard.ToolbarFlags
import us.zoom.proguard.ToolbarMenu
import us.zoom.videomeetings.R

/**
 * The tag comes from the caller and is exposed through ToolbarMenu; the controller receives this
 * instance in dismissMenu.
 */
class EndMeetingMenu(
    private val controller: ZmToolbarPageController,
    override val tag: String
) : ToolbarMenu {
    companion object {
        private const val TAG = "EndMeetingMenu"
    }

    @Composable
    override fun MainPage() {
        ZMPrismMenu(
            modifier = Modifier
                .width(MenuDimens.menuWidth)
                .background(
                    color = MenuDimens.menuBackgroundColor,
                    shape = RectangleShape
                ),
            true,
            onDismissRequest = ::onClickDismiss
        ) {
            MenuContent()
        }
    }

    @Composable
    private fun MenuContent() {
        // remember evaluates the flag once when the menu enters composition and reuses it on
        // recomposition, so a flag change while the menu is open does not alter the buttons.
        val hostLeaveToEndMeetingEnabled = remember { ToolbarFlags.canEndMeeting() }
        val variation = ButtonVariation.FilledButtonAppearance
        val textVariation = ButtonVariation.TextButtonAppearance
        val buttonTextColor = Color(0xFFFFFFFE)
        // Both schemes copy the filled button's default colours and override only the container
        // and content colours.
        val endMeetingButtonColorScheme = variation.colors().copy(
            containerColor = Color(0xFFDD004A),
            contentColor = buttonTextColor,
        )
        val leaveMeetingButtonColorScheme = variation.colors().copy(
            containerColor = Color(0x1AFFFFFF),
            contentColor = buttonTextColor,
        )

        Column(
            modifier = Modifier.padding(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Example: when the flag is true, End, Leave and Cancel show, and Leave uses the leave
            // scheme. When it is false, only Leave and Cancel show, and Leave takes the end
            // scheme, so the first button always has the end colours.
            if (hostLeaveToEndMeetingEnabled) {
                basicButton(
                    modifier = Modifier.fillMaxWidth(1f),
                    size = BasicButtonSize.Default,
                    onClick = ::onClickEndMeeting,
                    variation = variation,
                    colors = endMeetingButtonColorScheme,
                    text = stringResource(R.string.zm_sip_meet_inmeeting_dialog_end_108086),
                )
                // The spacer sits inside the if, so no extra gap appears above Leave when End is
                // hidden.
                Spacer(Modifier.height(12.dp))
            }

            basicButton(
                modifier = Modifier.fillMaxWidth(1f),
                size = BasicButtonSize.Default,
                onClick = ::onClickLeaveMeeting,
                variation = variation,
                colors = if (hostLeaveToEndMeetingEnabled) {
                    leaveMeetingButtonColorScheme
                } else {
                    endMeetingButtonColorScheme
                },
                text = stringResource(R.string.zm_sip_meet_inmeeting_dialog_leave_108086),
            )
            Spacer(Modifier.height(12.dp))

            // Cancel uses the text variation with no colour scheme, only the shared text colour.
            basicButton(
                modifier = Modifier.fillMaxWidth(1f),
                size = BasicButtonSize.Default,
                onClick = ::onClickDismiss,
                variation = textVariation,
                textColor = buttonTextColor,
                text = stringResource(R.string.zm_btn_cancel),
            )
        }
    }

    private fun onClickEndMeeting() {
        Logger.e(TAG, "onClickEndMeeting called")

        // The menu is dismissed before the end request is made; both calls go to the same
        // controller.
        controller.dismissMenu(this)
        controller.endMeeting()
    }

    private fun onClickDismiss() {
        Logger.e(TAG, "onClickDismiss called")

        controller.dismissMenu(this)
    }

    private fun onClickLeaveMeeting() {
        Logger.e(TAG, "onClickLeaveMeeting called")

        // Same order as ending: dismiss first, then leave.
        controller.dismissMenu(this)
        controller.leaveMeeting()
    }
}
