/*
 * Passes a permission result on to the view model of the dialog that asked, with the type value
 * deciding which dialog class the fragment is cast to.
 */
package com.prinelix.android.ui.dialogs.commentSent.presentation

import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.DialogFragment

class CommentSentPermissionCallback(
    private val fragment: DialogFragment,
    private val type: Int
) : ActivityResultCallback<Boolean> {

    override fun onActivityResult(isGranted: Boolean) {
        // With 0, the fragment is cast to CommentSentBottomDialog; any other value casts it to
        // CommentSentDialog, and a mismatch throws ClassCastException.
        when (type) {
            0 -> {
                val viewModel = (fragment as CommentSentBottomDialog).boundViewModel
                viewModel.permissionRequestResult(isGranted)
            }
            else -> {
                val viewModel = (fragment as CommentSentDialog).viewModel
                viewModel.permissionRequestResult(isGranted)
            }
        }

    }

}
