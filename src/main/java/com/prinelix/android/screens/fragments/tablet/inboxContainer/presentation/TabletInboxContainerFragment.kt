/*
 * Hosts the tablet inbox as two panes: a child list fragment and a nested navigation host that
 * shows the details. setupViews points detailsNavigator at the details host. It then watches the
 * shared subscription state to reset the lesson view model and send the details pane to a quiz,
 * the details screen or a not-selected placeholder. Account errors go to a not-found or
 * expired-subscription screen. The list pane's width is recomputed whenever its messages change
 * and on each configuration change.
 */
package com.prinelix.android.screens.fragments.tablet.inboxContainer.presentation

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import app.ui.dialog.ViewBindingScreen
import com.prinelix.android.R
import com.prinelix.android.databinding.FragmentTabletInboxBinding
import com.prinelix.android.screens.fragments.tablet.inbox.presentation.TabletInboxFragment
import app.content2.ContentViewModel
import app.error.ErrorType
import inboxcontainer.InboxContainerViewModel
import app.lesson.LessonViewModel
import navigation.Destination
import api.NavigationHelper
import api.observeInFragment
import app.lesson.actions.LessonContentPresenter
import quiz2.ContentStyle
import theme.ContentMode
import app.filter2.isLandscape
import app.filter2.windowSize

class TabletInboxContainerFragment :
        ViewBindingScreen<InboxContainerViewModel, FragmentTabletInboxBinding>(){

    private val screenTag = "TabletInboxContainerFragment"
    companion object {
        const val DEFAULT_INDEX = 0
    }


    override val bindingFactory: (View) -> FragmentTabletInboxBinding = FragmentTabletInboxBinding::bind

    private val contentViewModel: LessonContentPresenter by activityViewModels<LessonContentPresenter>()

    private val containerViewModel: InboxContainerViewModel by viewModels<InboxContainerViewModel>()

    private val tabletInboxViewModel: ContentViewModel by activityViewModels<ContentViewModel>()

    private val detailsViewModel by activityViewModels<LessonViewModel>()
    /**
     * Resolved on first use from the child fragment manager, so it needs the layout holding
     * tabletInboxFragment to exist already; the cast throws if that container holds another
     * fragment type.
     */
    private val inboxFragment by lazy {
        childFragmentManager.findFragmentById(R.id.tabletInboxFragment) as TabletInboxFragment
    }

    var detailsNavigator: NavigationHelper = NavigationHelper()

    override fun setupViews() {
        // The NavController comes from the tabletInboxDetailsFragment view, so every later
        // detailsNavigator call drives the right-hand pane and not this fragment's own navigation.
        detailsNavigator.navController =
                Navigation.findNavController(requireView().findViewById<View>(R.id.tabletInboxDetailsFragment))

        bindLoading(containerViewModel)

        val containerState = viewModel.state

        val inboxState = tabletInboxViewModel.state
        observeInFragment(this@TabletInboxContainerFragment, inboxState.subscriptionState) { fragments ->
            val detailsState = detailsViewModel.state
            // Clears the old lesson and copies the inbox title before showContent loads the newly
            // selected subscription.
            detailsState.lessonLiveData.value = null
            detailsState.contentTitle = inboxState.title
            detailsViewModel.showContent(fragments)
            if (fragments?.shortQuiz != null){
                // A selection carrying a short quiz rebinds the shared content presenter with no
                // content, zero and the COMMON style before the quiz screen opens.
                contentViewModel.bindContent(null,null,null,null,null,null,0,sourceScreen,
                    ContentStyle.COMMON)
            }
            with(detailsNavigator){
                // Branches on the current state value: a short quiz opens the QUIZ destination in
                // LIGHT content mode, other content opens the details fragment, and null resets
                // the pane to the not-selected placeholder through setDestination instead of
                // navigate.
                val fragment = inboxState.subscriptionState.value
                if (fragment != null){
                    if ((fragment).shortQuiz != null) {
                        val args = Bundle()
                        args.putSerializable("ARG_CONTENT_MODE", ContentMode.LIGHT)
                        navigate(Destination.QUIZ.destId, args)
                    } else {
                        navigate(R.id.tabletInboxDetailsFragment)
                    }
                }
                else{
                    setDestination(R.id.inboxNotSelectedNotificationFragment)
                }
            }
        }
        observeInFragment(this@TabletInboxContainerFragment, inboxState.accountEvent) {
            // Only NOT_FOUND leads to the file-not-found screen; every other error type shows the
            // expired-subscription screen.
            if (it.type == ErrorType.NOT_FOUND){
                detailsNavigator.navigate(R.id.tabletInboxFileNotFoundFragment)
            }else{
                detailsNavigator.navigate(R.id.tabletInboxExpiredSubscriptionFragment)
            }
        }


        // Resizes the list pane on every messages update, so a list that becomes empty or stops
        // being empty switches between full width and a partial width.
        observeInFragment(this@TabletInboxContainerFragment, inboxFragment.viewModel.state.messagesLiveData) {
            updateContainerWidth()
        }
    }

    // An empty list fills the screen; otherwise the list takes 4/10 of the long side
    // in landscape or 5/10 of the short side in portrait.
    fun updateContainerWidth() {
        if (inboxFragment.viewModel.state.isEmpty){
            binding.root.apply {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }else{
            binding.root.apply {
                layoutParams.width = (
                        when (requireActivity().isLandscape){
                            true -> {
                                (requireActivity().windowSize.width.coerceAtLeast(requireActivity().windowSize.height) / 10.0).times(4).toInt()
                            }
                            false -> {
                                (requireActivity().windowSize.width.coerceAtMost(requireActivity().windowSize.height) / 10.0).times(5).toInt()
                            }
                        }
                        )
            }
        }
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rotation swaps the window's width and height, so the width is recomputed after the base
        // class has handled the new configuration.
        updateContainerWidth()
    }

    fun getScreenTag(): String = screenTag
    override fun getLayoutRes() = R.layout.fragment_tablet_inbox

    fun shouldShowToolbar() = false

    override fun onBackPressed() {
        // Back first hides the content overlays, then pops the view model's navigation controller
        // back stack.
        contentViewModel.hideOverlays()
        viewModel.navigationController.popBackStack()
    }


}
