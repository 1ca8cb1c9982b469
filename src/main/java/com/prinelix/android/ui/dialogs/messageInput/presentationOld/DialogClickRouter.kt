/*
 * Routes a dialog click to one of several handlers, picked by an index fixed at construction.
 * Index 0 runs the message composer's attachment chooser inline and reaches the picker and camera
 * through the composer's launchers and view model. Every other index casts the stored target to
 * the type its handler expects, then forwards the dialog and the clicked position unchanged.
 */
package com.prinelix.android.ui.dialogs.messageInput.presentationOld

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.prinelix.android.arch.utils.ext.hideKeyboard
import com.prinelix.android.ui.controllers.navigation.domain.Dialog
import com.belrozo.videobox.LoginActivity
import com.belrozo.videobox.fragment.IMAddrBookListFragment
import com.belrozo.videobox.fragment.h_2
import com.belrozo.videobox.fragment.tablet.settings.PhoneSettingCallForwardFragment
import com.belrozo.videobox.fragment.tablet.settings.PhoneSettingCallOutFragment
import com.belrozo.videobox.fragment.tablet.settings.g
import com.belrozo.videobox.ptapp.PTUI
import com.belrozo.videobox.view.sip.emergencycall.EmergencyCallNewLocFragment
import com.belrozo.videobox.view.sip.emergencycall.EmergencyCallSelectLocFragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import us.zoom.captions.ui.ZmRequestCaptionsDialog
import us.zoom.feature.pbo.ui.ZmPBOUI
import us.zoom.zimmsg.draft.MMDraftsFragment
import us.zoom.zmeetingmsg.fragment.ZmChatMultitaskingTopbar

/**
 * target must have the type that the selected branch casts to, or the click throws
 * ClassCastException.
 */
class DialogClickRouter(
    private val target: Any,
    private val caseIndex: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // caseIndex selects whose click handler receives this event
        when (caseIndex) {
            0 -> {
                val dlg = target as MessageInputComposeDialog
                // List items: 0 takes a photo, 1 picks an image file
                when (which) {
                    1 -> {
                        // keyboardShown is set on the view model's flows before the keyboard is
                        // hidden and before anything is launched; the camera branch follows the
                        // same order.
                        val flows = (dlg.getViewModel() as MessageInputViewModel).flows
                        flows.keyboardShown = true
                        dlg.hideKeyboard(null)
                        // The document picker is given only the JPEG and PNG MIME types.
                        val mimeTypes = arrayOf("image/jpeg", "image/png")
                        dlg.openDocumentLauncher.launch(mimeTypes)
                        dialog.dismiss()
                    }

                    0 -> {
                        val flows = (dlg.getViewModel() as MessageInputViewModel).flows
                        flows.keyboardShown = true
                        dlg.hideKeyboard(null)
                        // If CAMERA is already granted, the camera opens at once. If the system
                        // says a rationale should be shown, the app's own permission dialog
                        // appears instead. Otherwise the system prompt is requested through
                        // permissionLauncher.
                        if (ContextCompat.checkSelfPermission(dlg.requireContext(), Manifest.permission.CAMERA) ==
                            PackageManager.PERMISSION_GRANTED
                        ) {
                            dlg.launchCamera()
                        } else if (dlg.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                            (dlg.getViewModel() as MessageInputViewModel)
                                .contentQuestionController.apply {
                                    // The current content question dialog is dismissed before the
                                    // camera permission dialog is requested.
                                    dismissDialog()
                                    showDialog(Dialog.CAMERA_PERMISSION_FOR_ATTACHMENT)
                                }
                        } else {
                            dlg.permissionLauncher.launch(Manifest.permission.CAMERA)
                        }
                        // The chooser is dismissed on every path, even when only a permission
                        // request was started. Positions other than 0 and 1 cancel it instead,
                        // which runs any cancel listener.
                        dialog.dismiss()
                    }

                    else -> dialog.cancel()
                }
            }

            // Indices 1 to 12 forward to static handlers on other classes; for 3 and 7 the target
            // is cast to a function object. Any other index, negative ones included, goes to the
            // last handler.
            1 -> IMAddrBookListFragment.I5(target as IMAddrBookListFragment, dialog, which)
            2 -> h_2.I5(target as h_2, dialog, which)
            3 -> PhoneSettingCallForwardFragment.I5(target as Function0<*>, dialog, which)
            4 -> PhoneSettingCallOutFragment.I5(target as PhoneSettingCallOutFragment, dialog, which)
            5 -> g.I5(target as g, dialog, which)
            6 -> PTUI.b(target as LoginActivity, dialog, which)
            7 -> EmergencyCallNewLocFragment.I5(target as Function2<*, *, *>, dialog, which)
            8 -> EmergencyCallSelectLocFragment.I5(target as EmergencyCallSelectLocFragment, dialog, which)
            9 -> ZmRequestCaptionsDialog.K5(target as ZmRequestCaptionsDialog, dialog, which)
            10 -> us.zoom.captions.ui.b.I5(target as us.zoom.captions.ui.b, dialog, which)
            11 -> ZmPBOUI.e(target as ZmPBOUI, dialog, which)
            12 -> MMDraftsFragment.I5(target as MMDraftsFragment, dialog, which)
            else -> ZmChatMultitaskingTopbar.p(target as ZmChatMultitaskingTopbar, dialog, which)
        }
    }
}
