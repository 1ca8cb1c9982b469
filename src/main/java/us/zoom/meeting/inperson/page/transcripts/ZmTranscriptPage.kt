/*
 * Hosts the transcripts page as a routed fragment and hands every lifecycle, activity-result and
 * permission callback to one km6 object built from this fragment. That object also supplies the
 * page's view, while the fragment itself only colours the status bar once the activity exists and
 * exposes a raw URL from its arguments. A nested service registers a path rewrite so that
 * navigation by the exportable transcripts page value is redirected to this page's own route.
 */
package us.zoom.meeting.inperson.page.transcripts

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import us.zoom.annotation.ZmRoute
import us.zoom.bridge.core.interfaces.service.PathReplaceInterceptorRegisterService
import us.zoom.module.api.navigation.ExportablePageEnum
import us.zoom.proguard.d12
import us.zoom.proguard.en6
import us.zoom.proguard.eq3
import us.zoom.proguard.km6
import us.zoom.proguard.qd3
import us.zoom.proguard.xh6
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.videomeetings.R

@ZmRoute(
    group = "f2f",
    path = "/f2f/transcripts",
    name = "ZmTranscriptPage"
)
class ZmTranscriptPage : ZMFragment() {

    /**
     * Built during construction with this fragment, so it exists before onCreate and is shared by
     * every callback below; each callback reaches super before forwarding to it.
     */
    private val transcriptLogic: km6 = km6(this)

    companion object {
        private const val TAG = "ZmTranscriptPage"
    }

    /**
     * Null when the fragment has no arguments or they hold no "rawUrl" entry.
     */
    fun getUrl():String? {
        return arguments?.getString("rawUrl")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val fragmentActivity = activity
        val lightStatusBar = !en6.b()
        val colorRes = R.color.zm_white
        val activityFlag = eq3.a(activity)
        // The flag, colour and activity flag are computed first; a detached fragment simply skips
        // the status bar call.
        if (fragmentActivity == null) {
            return
        }
        xh6.b(
            fragmentActivity, lightStatusBar, fragmentActivity.getColor(
                colorRes
            ), activityFlag
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        transcriptLogic.a(requestCode,resultCode,data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // True is always passed as the second argument, whether or not state is being restored.
        transcriptLogic.a(savedInstanceState, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        qd3.e(TAG, "onCreateView")
        // The view comes entirely from km6, so this may return null.
        return transcriptLogic.a(inflater,container,savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        transcriptLogic.v()
    }

    override fun onDestroyView() {
        qd3.e(TAG, "onDestroyView")
        super.onDestroyView()
        transcriptLogic.w()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        qd3.e(TAG, "onHiddenChanged ")
        super.onHiddenChanged(hidden)
        transcriptLogic.c(hidden)
    }

    override fun onPause() {
        qd3.e(TAG, "onPause ")
        super.onPause()
        transcriptLogic.x()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        transcriptLogic.a(requestCode,permissions,grantResults)
    }

    override fun onResume() {
        qd3.e(TAG, "onResume ")
        super.onResume()
        transcriptLogic.y()
    }

    @ZmRoute(path = "/f2f/transcriptsPathReplace")
    class ZMTranscriptPathReplaceService : PathReplaceInterceptorRegisterService {

        override fun registerPathReplaceInterceptor(pathReplaceInterceptorMap: MutableMap<String, d12>) {
            // Keyed by the transcripts page value, so registering again under the same key
            // replaces this entry.
            pathReplaceInterceptorMap[ExportablePageEnum.TRANSCRIPTS.getUiVal()] = object: d12() {
                override fun watch(path: String): Boolean {
                    // Matches only an exact, case-sensitive string equal to that value.
                    return ExportablePageEnum.TRANSCRIPTS.getUiVal() == path
                }

                override fun replace(path: String): String {
                    // Ignores the given path and always returns this page's route, matching the
                    // route declared on the class.
                    return "/f2f/transcripts"
                }
            }
        }
    }
}
