/*
 * Holds a view model's saved arguments and view state: arguments are stored in and restored from
 * the SavedStateHandle under the subclass's argsKey, and dialogs are shown by writing their alert
 * state into the viewState flow. When savedStateHandle is null, saving does nothing and getArgs
 * returns null.
 */
package com.prinelix.android.arch.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.utils.savedState
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.restoreArgs
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.AlertDialogState
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.toAlertDialogState
import com.prinelix.android.ui.controllers.navigation.domain.Dialog
import java.io.Serializable

abstract class CommonViewModelFlows<VS : CommonViewState, A : EmptyArgs>(
    val savedStateHandle: SavedStateHandle?
) {
    abstract val argsKey: String

    fun getArgs(): A? {
        @Suppress("UNCHECKED_CAST")
        return savedStateHandle?.let { stateHandle -> restoreArgs(stateHandle, argsKey) } as A?
    }

    /** The screen's arguments as stored in the SavedStateHandle; null when none were given. */
    @get:JvmName("args")
    val args: A?
        get() = getArgs()

    fun saveArgs(args: A) {
        savedStateHandle?.set(argsKey, args)
    }

    abstract val viewState: VS

    fun setAlertDialogState(state: AlertDialogState?) {
        viewState.alertDialogState.value = state
    }

    companion object {
        /**
         * Kept in the companion so subclasses can create property delegates backed by
         * savedStateHandle with a default value.
         */
        fun <S : Serializable?> CommonViewModelFlows<*, *>.delegateSavedState(default: S) =
            savedStateHandle.savedState(null, default)
    }

    fun showDialog(dialog: Dialog?) {
        // A null dialog gives a null state, which clears any alert being shown.
        val alertDialogState = dialog?.toAlertDialogState(null)
        setAlertDialogState(alertDialogState)
    }
}
