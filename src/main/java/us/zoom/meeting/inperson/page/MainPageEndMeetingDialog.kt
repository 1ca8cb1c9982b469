/*
 * Shows a confirmation dialog for ending the meeting and sends the user's choice to the page
 * controller. show() first checks the observed State flag, then needs the page host to have an
 * attached activity; if either check fails it does nothing. The positive button calls
 * controller.endMeeting through onEndMeetingClicked. The negative button calls
 * controller.cancelEndMeeting through onLeaveMeetingClicked.
 */
package us.zoom.meeting.inperson.page

import android.content.DialogInterface
import androidx.compose.runtime.State
import us.zoom.proguard.ZmAlertDialogBuilder
import us.zoom.videomeetings.R

internal class MainPageEndMeetingDialog internal constructor(private val page:
        ZmPersonalMeetingPage,
        private val showEndMeetingDialog: State<Boolean>,) {
    public fun show() {
        // The State value is read when show() is called, so calling it while the flag is false has
        // no effect.
        if (showEndMeetingDialog.value) {
            val activity = ZmPersonalMeetingPage.getHost(page).attachedActivity
            // With no attached activity there is nothing to build the dialog on, so the request is
            // dropped without notice.
            if (activity != null) {
                // Back press and outside taps are both disabled, so the dialog can close only
                // through one of its two buttons.
                val dialog =
                    ZmAlertDialogBuilder.Builder(activity).setTitle(R.string.zm_text_f2f_end_meeting_dlg_title_801548)
                        .setMessage(R.string.zm_text_f2f_end_meeting_dlg_msg_801548).setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setPositiveButton(R.string.zm_btn_end_meeting, DialogInterface.OnClickListener { dialogInterface, which ->
                            onEndMeetingClicked(page, dialogInterface, which)
                        })
                        .setNegativeButton(R.string.zm_btn_cancel, DialogInterface.OnClickListener { dialogInterface, which ->
                            onLeaveMeetingClicked(page, dialogInterface, which)
                        }).create()
                dialog.show()
            }

        }
    }

    /**
     * Static click handlers; the page is passed in each time because the companion holds no
     * reference to it.
     */
    private companion object {
        private fun confirmEndMeeting(page: ZmPersonalMeetingPage,
                dlg: DialogInterface,
                which: Int,) {
            page.controller.endMeeting()
        }

        private fun confirmLeaveMeeting(page: ZmPersonalMeetingPage,
                dlg: DialogInterface,
                which: Int,) {
            page.controller.cancelEndMeeting()
        }

        public fun onLeaveMeetingClicked(page: ZmPersonalMeetingPage,
                dialogInterface: DialogInterface,
                i: Int,) {
            confirmLeaveMeeting(page, dialogInterface, i)
        }

        public fun onEndMeetingClicked(page: ZmPersonalMeetingPage,
                dialogInterface: DialogInterface,
                i: Int,) {
            confirmEndMeeting(page, dialogInterface, i)
        }
    }
}
