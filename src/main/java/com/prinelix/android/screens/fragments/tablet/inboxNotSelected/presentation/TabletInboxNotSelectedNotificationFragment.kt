/*
 * Static tablet screen on AccountVerificationHost that shows the not-selected-notification layout.
 * It adds no setup of its own and reports screenTag as its log tag.
 */
package com.prinelix.android.screens.fragments.tablet.inboxNotSelected.presentation

import com.prinelix.android.R
import app.ui.dialog.AccountVerificationHost
import app.ui.dialog.BaseViewModel

class TabletInboxNotSelectedNotificationFragment : AccountVerificationHost<BaseViewModel<*>>() {
    var screenTag: String = "TabletInboxNotSelectedNotificationFragment"
    override fun getLayoutRes() = R.layout.fragment_inbox_not_selected_notification

    fun getLogTag() = screenTag

    override fun setupViews() = Unit
}
