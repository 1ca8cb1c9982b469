/*
 * Reports an error when no file is pending, and otherwise sets the view state's navigation event,
 * whose observer in LannoZaFragment builds the share intent.
 */
package com.prinelix.android.screens.fragments.lannoZa.presentation

import com.prinelix.android.R
import app.error.ApiException
import app.lannoza.LannoZaViewState

class DrabeRexCheck(private val fragment: LannoZaFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        val viewState = viewModel.state as LannoZaViewState
        // A null or empty pendingUrl means the file was not stored, so there is nothing to share.
        if (viewState.pendingUrl.isNullOrEmpty()) {
            viewModel.showError(
                ApiException(
                    message = viewModel.resourceUtils.getString2(R.string.lesson_offline_material_file_not_loaded_error)
                )
            )
        } else {
            // The observer ignores this value and reads pendingUrl and lannoZa from the view state
            // itself.
            viewState.navigationEvents.value = null
        }
    }
}
