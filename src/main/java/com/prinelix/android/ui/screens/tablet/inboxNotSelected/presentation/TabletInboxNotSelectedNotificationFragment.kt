/*
 * Hosts the tablet inbox placeholder shown when no notification is selected. It draws the
 * stateless screen composable and binds its view model when flows load, and Hilt supplies the
 * injected feature controller.
 */
package com.prinelix.android.ui.screens.tablet.inboxNotSelected.presentation

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels

import com.prinelix.android.controller.featureController.IFeatureController

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import com.prinelix.android.arch.presentation.CommonFragmentCompose

@AndroidEntryPoint(CommonFragmentCompose::class)
class TabletInboxNotSelectedNotificationFragment : Hilt_TabletInboxNotSelectedNotificationFragment() {

    override val TAG: String = "TabletInboxNotSelectedNotificationFragment"
    /**
     * viewModels() scopes the view model to this fragment, so it is kept across recompositions of
     * the fragment's content.
     */
    private val viewModel: TabletInboxNotSelectedNotificationViewModel by viewModels()

    @Inject
    lateinit var featureController: IFeatureController

    @Composable
    override fun Content() {
        TabletInboxNotSelectedNotificationScreen()
    }

    override fun bindViewModel() {
        bindViewModel(viewModel, true)
    }
}
