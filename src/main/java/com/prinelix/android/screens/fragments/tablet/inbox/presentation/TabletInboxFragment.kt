/*
 * Adapts the inbox screen for tablets. The replies list gets its width from the window, and that
 * width is worked out again after each configuration change. Arguments are read from the parent
 * fragment rather than from this one. The adapter's selection follows the chosen notification.
 */
package com.prinelix.android.screens.fragments.tablet.inbox.presentation

import android.content.res.Configuration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.content2.ContentViewState
import app.graphql.InboxNotification
import app.ui2.UiUtils
import com.prinelix.android.R
import com.prinelix.android.screens.fragments.inbox.presentation.InboxFragment
import inbox.list.InboxFragmentArgs
import kotlin.math.max
import kotlin.math.min

open class TabletInboxFragment : InboxFragment() {

    @JvmField
    var tabletLogTag: String = "Tablet_InboxFragment"

    override fun getLogTag(): String = tabletLogTag

    override fun onSetup() {
        super.onSetup()

        resizeSwipeLayout()
    }

    override fun loadArgumentsFromParent() {
        // Reads the arguments kept by the parent fragment, then clears them.
        parentFragment?.run {
            // The parsed arguments go to the view model as content id and type, lesson, parent
            // comment and question ids.
            arguments?.let { InboxFragmentArgs.run { fromBundle(it) } }?.let {
                viewModel.showParams(it.contentId, it.contentType, it.lessonId, it.parentCommentId, it.questionId)
            }
            // Cleared so that a later call finds no arguments and does not show the same content
            // again.
            arguments = null
        }
    }

    override fun onItemSelected(it: InboxNotification) {
        val state = viewModel.state as ContentViewState

        // Nothing happens when this comment is already shown and no inbox request is pending.
        if (state.comment != it || state.inboxRequested) {
            if (state.inboxRequested) {
                // Moves the adapter's selection to the chosen item.
                inboxAdapter?.run {
                    // indexOf gives -1 when the item is not in messages.
                    selectedPosition = messages.indexOf(it)
                    notifyDataSetChanged()
                }
            }

            super.onItemSelected(it)
        }
    }

    // Landscape: 4/10 of the longer window side; otherwise 5/10 of the shorter one.
    fun resizeSwipeLayout() {
        // view!! throws if this runs before the view exists or after it is destroyed.
        val swipeLayout = view!!.findViewById<SwipeRefreshLayout>(R.id.srlReplies)
        val params = swipeLayout.layoutParams
        val activity = requireActivity()

        // A 2560x1600 window in landscape gives 2560 / 10.0 * 4 = 1024; in portrait at 1600x2560
        // it gives 1600 / 10.0 * 5 = 800.
        val width = if (UiUtils.isLandscape(activity))
            (max(UiUtils.getWindowSize(activity).width, UiUtils.getWindowSize(activity).height) / 10.0 * 4).toInt()
        else
            (min(UiUtils.getWindowSize(activity).width, UiUtils.getWindowSize(activity).height) / 10.0 * 5).toInt()

        params.width = width
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        resizeSwipeLayout()
    }
}
