/*
 * Builds the basic alert shown when joining a meeting fails. MainPage combines a message chosen by
 * the failure's error code with a join-confirmation line, under a fixed title and a single OK
 * button. Pressing OK first removes this dialog through the controller and then asks the same
 * controller to leave the meeting. The controller and failure info are fixed at construction, so
 * each failure needs its own instance.
 */
package us.zoom.component.businessline.meeting.business.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingAlertPageController
import us.zoom.prism.compose.widgets.dialog.DialogType
import us.zoom.prism.compose.widgets.dialog.alertDialog
import us.zoom.proguard.DialogContent
import us.zoom.proguard.JoinFailedInfo
import us.zoom.proguard.Logger
import us.zoom.videomeetings.R

/**
 * Holds no mutable state; everything shown is read from param during composition.
 */
class JoinMeetingFailedDialog(
    private val controller: ZmMeetingAlertPageController,
    private val param: JoinFailedInfo
) : DialogContent {

    companion object {
        private const val TAG = "JoinMeetingFailedDialog"
    }

    @Composable
    override fun MainPage() {
        // getMessage reads string resources, so it must run inside this composable body.
        val message = getMessage()
        val dialogTitle = stringResource(
            id = R.string.zm_msg_confirm_join_message_90859,
            param.joinMessageArgument()
        )
        // The body text puts the error message first, then a blank line, then the
        // join-confirmation line.
        alertDialog(
            type = DialogType.Basic,
            title = stringResource(id = R.string.zm_cmc_deeplink_title_552125),
            text = "$message\n\n$dialogTitle",
            confirmText = stringResource(R.string.zm_btn_ok),
            onConfirmClicked = { onConfirm() }
        )
    }

    @Composable
    private fun getMessage(): String {
        val errorCode = param.errorCode()
        // Each known code maps to its own string. Only codes 1 and 9 fill in an argument: the
        // network error argument for 1 and the code itself for 9. For example, code 3 gives the
        // retry text with no arguments.
        return if (errorCode == 9L) {
            // Code 9 shares its string and argument with the final fallback branch.
            stringResource(id = R.string.zm_msg_conffail_unknownerror_confirm, param.errorCode())
        } else if (errorCode == 1L) {
            stringResource(id = R.string.zm_msg_conffail_neterror_confirm, param.networkErrorArgument())
        } else if (errorCode == 3L) {
            stringResource(id = R.string.zm_msg_conffail_retry_confirm)
        } else if (errorCode == 11L) {
            stringResource(id = R.string.zm_msg_conffail_no_mmr_confirm)
        } else if (errorCode == 6L) {
            stringResource(id = R.string.zm_msg_conffail_callover_confirm)
        } else if (errorCode == 8L) {
            stringResource(id = R.string.zm_msg_conffail_callnotthere_confirm_167974)
        } else if (errorCode == 10L) {
            stringResource(id = R.string.zm_msg_conffail_needupdate_confirm)
        } else if (errorCode == 12L) {
            stringResource(id = R.string.zm_msg_conffail_locked_confirm)
        } else if (errorCode == 13L) {
            stringResource(id = R.string.zm_msg_conffail_single_meeting_restricted_confirm)
        } else if (errorCode == 14L) {
            stringResource(id = R.string.zm_msg_conffail_single_meeting_restricted_jbh_confirm)
        } else if (errorCode == 19L) {
            stringResource(id = R.string.zm_msg_conffail_webinar_register_full)
        } else if (errorCode == 20L) {
            stringResource(id = R.string.zm_msg_conffail_webinar_register_with_host_email)
        } else if (errorCode == 21L) {
            stringResource(id = R.string.zm_msg_conffail_webinar_register_with_panelist_email)
        } else if (errorCode == 22L) {
            stringResource(id = R.string.zm_msg_conffail_webinar_register_denied_241555)
        } else if (errorCode == 23L) {
            stringResource(id = R.string.zm_msg_conffail_webinar_register_enforce_login)
        } else if (errorCode == 27L) {
            stringResource(id = R.string.zm_msg_conffail_meeting_name_unvalid)
        } else if (errorCode == 28L) {
            stringResource(id = R.string.zm_msg_conffail_join_webinar_withsameemail)
        } else if (errorCode == 61L) {
            stringResource(id = R.string.zm_msg_conffail_cannot_rejoin_by_removed_44379)
        } else if (errorCode == 67L) {
            stringResource(id = R.string.zm_unable_to_join_meeting_msg_multiple_devices_155685)
        } else if (errorCode == 66L) {
            stringResource(id = R.string.zm_unable_to_join_meeting_msg_93170)
        } else {
            // Any unlisted code, such as 0 or 5, falls through to the generic unknown-error text,
            // with the code number filled in.
            stringResource(id = R.string.zm_msg_conffail_unknownerror_confirm, param.errorCode())
        }
    }

    private fun onConfirm() {
        Logger.e(TAG, "onConfirm called")
        // The dialog is dismissed before the leave request, so it is already gone when leaving
        // starts.
        dismissDialog()
        controller.requestLeaveMeeting()
    }

    private fun dismissDialog() {
        // Passes this instance so the controller knows which dialog to remove.
        controller.dismissDialog(this)
    }
}
