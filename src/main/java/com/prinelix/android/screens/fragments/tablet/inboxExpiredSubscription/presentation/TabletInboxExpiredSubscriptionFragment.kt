/*
 * Binds the expired-subscription inbox layout and connects the term and content view models. The
 * subscribe button clears the term selection. The term state's reset event opens the inbox, and
 * its course event clears the selection again.
 */
package com.prinelix.android.screens.fragments.tablet.inboxExpiredSubscription.presentation

import androidx.fragment.app.activityViewModels
import api.observeInFragment
import com.prinelix.android.R
import com.prinelix.android.databinding.FragmentInboxExpiredSubscriptionBinding
import app.content2.ContentViewModel
import app.courseterm.TermState
import app.courseterm.TermViewModel
import app.ui.dialog.BaseViewModel
import app.ui.dialog.ViewBindingScreen
import app.ui.setClickListener

class TabletInboxExpiredSubscriptionFragment :
    ViewBindingScreen<BaseViewModel<*>, FragmentInboxExpiredSubscriptionBinding>() {
    var screenTag: String = "TabletInboxExpiredSubscriptionFragment"
    /**
     * Both view models come from activityViewModels, so the instances are shared with other
     * fragments of the same activity.
     */
    private val subscriptionViewModel by activityViewModels<TermViewModel>()
    private val inboxViewModel by activityViewModels<ContentViewModel>()

    override fun getLayoutRes() = R.layout.fragment_inbox_expired_subscription

    fun getLogTag() = screenTag

    override fun setupViews() {
        binding.btnSubscribe.setClickListener {
            subscriptionViewModel.clearSelection()
        }
        // The cast requires the term view model's state to be a TermState, since both observed
        // events come from it.
        val state = subscriptionViewModel.state as TermState
        observeInFragment(this, state.resetEvent) {
            inboxViewModel.openInbox()
        }
        observeInFragment(this, state.courseEvent) {
            subscriptionViewModel.clearSelection()
        }
    }

    override val bindingFactory = FragmentInboxExpiredSubscriptionBinding::bind
}
