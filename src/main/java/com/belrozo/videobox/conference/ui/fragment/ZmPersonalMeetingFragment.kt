/*
 * Hosts the personal meeting screen as a fragment whose whole view is a ComposeView that hands
 * rendering to ZmPersonalMeetingMgr.showUI, with the fragment passed as owner and page host.
 * Callers go through the static show, which checks BaseFragment.shouldShow against TAG and then
 * swaps a fresh instance into the given container inside a SafeTransactionHelper transaction with
 * bottom slide animations.
 */
package com.belrozo.videobox.conference.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import us.zoom.meeting.inperson.ZmPersonalMeetingMgr
import us.zoom.proguard.PageHost
import us.zoom.proguard.SafeTransactionHelper
import us.zoom.uicommon.fragment.BaseFragment
import us.zoom.videomeetings.R

class ZmPersonalMeetingFragment : BaseFragment(), PageHost {

    override val attachedActivity: androidx.fragment.app.FragmentActivity?
        get() = activity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inner return leaves onCreateView directly with the ComposeView, and a null context
        // yields a null view.
        return context?.let { context ->
            return ComposeView(context = context).apply {
                setContent {
                    // The fragment itself is passed as owner, which lets the UI reach
                    // attachedActivity and requestClosePage.
                    ZmPersonalMeetingMgr.showUI(owner = this@ZmPersonalMeetingFragment)
                }
            }
        }
    }

    /**
     * Close requests are ignored here, so the page stays until the fragment is removed some other
     * way.
     */
    override fun requestClosePage(param: Any?) {
    }

    companion object {
        private const val TAG = "ZmPersonalMeetingFragment"

        @JvmStatic
        fun show(activity: FragmentActivity, contianerId: Int) {
            showPersonalMeetingUI(activity, contianerId = contianerId)
        }

        fun newInstance(): ZmPersonalMeetingFragment {
            return ZmPersonalMeetingFragment()
        }

        private fun showPersonalMeetingUI(activity: FragmentActivity, contianerId: Int) {
            // The transaction runs only when shouldShow approves for TAG.
            if (BaseFragment.shouldShow(
                    activity.supportFragmentManager,
                    TAG,
                    null
                )
            ) {
                SafeTransactionHelper.startSafeTransaction(activity) {
                    // The same bottom-in and bottom-out pair serves enter, exit, pop enter and pop
                    // exit, so back navigation slides the same way.
                    setCustomAnimations(
                        R.anim.zm_bottom_in,
                        R.anim.zm_bottom_out,
                        R.anim.zm_bottom_in,
                        R.anim.zm_bottom_out
                    )
                    // Tagging with TAG makes this instance the one later shouldShow checks look
                    // up.
                    replaceWithTag(containerId = contianerId, newInstance(), TAG)
                }
            }
        }
    }
}
