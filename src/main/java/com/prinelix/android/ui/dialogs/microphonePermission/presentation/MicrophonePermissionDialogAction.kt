/*
 * Wraps one of two microphone-permission dialog responses in a no-argument callback. The response
 * is picked by a fixed index, so the dialog can pass the callback anywhere a () -> Unit is
 * expected.
 */
package com.prinelix.android.ui.dialogs.microphonePermission.presentation

import android.os.Bundle
import com.prinelix.android.arch.utils.ext.openAppSettings
import com.prinelix.android.utils.LogUtil

/**
 * Implements the function type () -> Unit, so an instance can be passed directly as a click
 * handler.
 */
class MicrophonePermissionDialogAction(
    private val dialog: MicrophonePermissionDialog,
    private val index: Int
): () -> Unit {
    /**
     * Index 0 sends an empty fragment result and dismisses the dialog;
     * any other index calls openSettings with the dialog's log tag and logs an IllegalStateException.
     */
    override fun invoke() {
        when(index) {
            0 -> dialog.apply {
                val result = Bundle()
                parentFragmentManager.setFragmentResult("MICROPHONE_PERMISSION_DIALOG_LISTENER_KEY", result)
                // Dismisses even after the fragment's state is saved, so a late callback does not
                // throw.
                dismissAllowingStateLoss()
            }

            else -> {
                val dialogTag = dialog.TAG
                try {
                   dialog.requireContext().openAppSettings(dialogTag)
                } catch (e: IllegalStateException) {
                    LogUtil.logThrowable(dialog, dialogTag, e.message.toString(), e)
                }
            }
        }
    }
}
