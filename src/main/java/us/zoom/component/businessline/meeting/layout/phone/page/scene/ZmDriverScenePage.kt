/*
 * Embeds a DriverFragment in a Compose page by placing a FragmentContainerView in an AndroidView
 * and adding the fragment to the hosting activity's supportFragmentManager under a fixed tag.
 * While MainPage is composed, the fragment is added, reattached or left as it is. When MainPage
 * leaves composition, the fragment is only made the primary navigation fragment. The container
 * view, the held fragment and the generated container id live on the page instance, so they stay
 * tied together across recompositions until onRequestClear removes the fragment and drops both
 * references.
 */
package us.zoom.component.businessline.meeting.layout.phone.page.scene

import android.view.View

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView

import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.DriverFragment
import us.zoom.proguard.DriverSceneController
import us.zoom.proguard.PageHost
import us.zoom.proguard.SafeTransactionHelper

class ZmDriverScenePage(
    private val controller: DriverSceneController,
    private val host: PageHost,
    private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parent) {

    companion object {
        private const val TAG = "ZmDriverScenePage"
    }

    /**
     * The AndroidView factory sets this on first use, and onRequestClear clears it. After that,
     * the next composition builds a fresh container carrying the same containerId.
     */
    private var fragmentContainer: View? = null

    /**
     * Holds only a DriverFragment that this page created itself, never one found by tag.
     */
    private var fragment: Fragment? = null

    /**
     * Lookup key in the activity's fragment manager. A fragment found under it is reused instead
     * of being added a second time.
     */
    private val fragmentTag = "ZmDriverFragmentTag"

    /**
     * This is generated once per page instance, so every container built here and the add
     * transaction both point at the same id.
     */
    private val containerId = View.generateViewId()

    @Composable
    override fun MainPage() {
        super.MainPage()
        // The container view is reused so the hosted fragment keeps its container id.
        AndroidView(
            factory = { _ ->
                fragmentContainer ?: FragmentContainerView(controller.getContext()).apply {
                    id = containerId
                    fragmentContainer = this
                }
            },
            modifier = Modifier.fillMaxSize(),
        )

        // The effect is keyed on Unit, so its body runs once when MainPage enters composition and
        // onDispose runs once when it leaves.
        DisposableEffect(Unit) {
            // With no attached activity nothing is added, and disposal does nothing either.
            host.attachedActivity?.let { activity ->
                val f = activity.supportFragmentManager.findFragmentByTag(fragmentTag)
                // There are three cases. If no fragment has the tag, one is added; if the tagged
                // fragment is detached, it is reattached; if it is already attached, nothing
                // happens.
                if (f == null) {
                    // A fragment still held from an earlier composition is reused, so a new
                    // DriverFragment is made only when the field is null.
                    val attachedFragment = fragment ?: DriverFragment().also {
                        fragment = it
                    }
                    SafeTransactionHelper.startSafeTransaction(
                        activity,
                    ) {
                        setReorderingAllowed(true)
                        add(containerId, attachedFragment, fragmentTag)
                    }
                } else if (f.isDetached) {
                    SafeTransactionHelper.startSafeTransaction(
                        activity,
                    ) {
                        setReorderingAllowed(true)
                        attach(f)
                    }
                }
            }
            // A still-attached fragment is only set as the primary navigation fragment here, and
            // it is neither removed nor detached.
            onDispose {
                host.attachedActivity?.let { activity ->
                    activity.supportFragmentManager.findFragmentByTag(fragmentTag)?.let { f ->
                        if (!f.isDetached) {
                            SafeTransactionHelper.startSafeTransaction(
                                activity,
                            ) {
                                setReorderingAllowed(true)
                                setPrimaryNavigationFragment(f)
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Only the fragment held in the field is removed, so a fragment that was found by tag but never
     * created by this page stays attached.
     */
    override fun onRequestClear() {
        super.onRequestClear()
        host.attachedActivity?.let { activity ->
            fragment?.let {
                SafeTransactionHelper.startSafeTransaction(
                    activity,
                ) {
                    remove(it)
                }
            }
        }
        // Both references are cleared even with no attached activity. The next composition then
        // builds a new container and, if no fragment is found by tag, a new DriverFragment.
        fragment = null
        fragmentContainer = null
    }
}
