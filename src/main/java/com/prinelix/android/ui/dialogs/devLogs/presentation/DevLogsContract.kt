/*
 * Defines the contract between the dev logs dialog and its view model: the user actions the UI can
 * trigger, plus a ready-made implementation in which every action does nothing.
 */
package com.prinelix.android.ui.dialogs.devLogs.presentation

import android.app.Activity
import com.prinelix.android.arch.presentation.ICommonViewModel
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.ui.dialogs.devLogs.domain.dto.FeatureItem

interface DevLogsContract {
    companion object{
        // No-op callbacks, used for previews
        val emptyCallbacks: ViewModel
            get() = object : ViewModel {
                override fun onCloseClicked() {}
                override fun onFeatureClicked(feature: Feature?) {}
                override fun onFeatureItemClicked(feature: FeatureItem) {}
                override fun startLogcat() {}
                override fun stopLogcat() {}
                override fun clearLogs() {}
                override fun copyLogs() {}
                override fun shareLogs(activity: Activity) {}
                override fun onDeleteClicked() {}
                override fun onRefreshClicked() {}
                override fun onCopyClicked() {}
            }
    }
    /**
     * Extends the common view model interface over DevLogsViewState. DevLogsDialog calls
     * onCloseClicked when its full-screen root box is tapped.
     */
    interface ViewModel: ICommonViewModel<DevLogsViewState> {
        fun onCloseClicked()
        fun onFeatureClicked(feature: Feature?)
        fun onFeatureItemClicked(feature: FeatureItem)
        /**
         * Starting and stopping logcat are separate calls, and nothing in this contract enforces
         * their order.
         */
        fun startLogcat()
        fun stopLogcat()
        fun clearLogs()
        fun copyLogs()
        fun shareLogs(activity: Activity)
        fun onDeleteClicked()
        fun onRefreshClicked()
        fun onCopyClicked()
    }
}
