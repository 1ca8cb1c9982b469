/*
 * Static tablet screen that only inflates and binds the file-not-found inbox layout. Its
 * setupViews does nothing, so no listeners or observers are attached, and getLogTag returns
 * screenTag.
 */
package com.prinelix.android.screens.fragments.tablet.inboxFileNotFound.presentation

import com.prinelix.android.R
import com.prinelix.android.databinding.FragmentInboxFileNotFoundBinding
import app.ui.dialog.BaseViewModel
import app.ui.dialog.ViewBindingScreen

class TabletInboxFileNotFoundFragment : ViewBindingScreen<BaseViewModel<*>, FragmentInboxFileNotFoundBinding>() {
    var screenTag: String = "TabletInboxFileNotFoundFragment"
    override fun getLayoutRes() = R.layout.fragment_inbox_file_not_found

    fun getLogTag() = screenTag

    override fun setupViews() = Unit

    override val bindingFactory = FragmentInboxFileNotFoundBinding::bind
}
