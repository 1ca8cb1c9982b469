/*
 * Answers share-view rendering questions for an activity. It reads multi-instance video helpers, a
 * stored preference, the share component and the meeting share host found through ServiceLocator.
 * PiP state comes from that host for the owning activity and decides which video is subscribed in
 * the share view. It keeps no state of its own and reads current values on every call.
 */
package us.zoom.meeting.share.controller.datasource

import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.module.api.meeting.IMeetingShareControllerHost
import us.zoom.proguard.ConfInstInfo
import us.zoom.proguard.ConfInstInfoFactory
import us.zoom.proguard.ServiceLocator
import us.zoom.proguard.ShareSourceInfo
import us.zoom.proguard.ShareViewVideoInfo
import us.zoom.share.base.ShareComponent
import us.zoom.uicommon.datasource.BaseLifecycleDataSource

class RenderViewInfoDataSource(
    activity: FragmentActivity?
) : BaseLifecycleDataSource<FragmentActivity>(activity) {

    companion object {
        private const val TAG = "RenderViewInfoDataSource"
    }

    private fun getShareSourceInfo(): ConfInstInfo {
        return ConfInstInfoFactory.fromInstType(ShareComponent.getConfInstType())
    }

    private fun getMeetingShareHost(): IMeetingShareControllerHost?{
        return ServiceLocator.getService(IMeetingShareControllerHost::class.java)
    }

    private fun isPipMode(): Boolean {
        // A missing host or a null answer both count as not in PiP.
        return getMeetingShareHost()?.isPipMode(getOwner()) == true
    }

    fun getVideoToSubscribe(): ShareViewVideoInfo {
        return ZmVideoMultiInstHelper.getProperVideoToSubscribeInShareView(isPipMode())
    }

    fun getProperShareSource(): ShareSourceInfo? {
        // The host returns a pair whose first value becomes the int and whose second becomes the
        // long of the ShareSourceInfo; a missing host or pair gives null.
        return getMeetingShareHost()?.getProperShareSource(getOwner())?.run {
            ShareSourceInfo.create(first.toInt(), second.toLong())
        }
    }
    fun isNoVideoTileOnShareScreen(): Boolean {
        return PreferenceUtil.readBooleanValue("no_video_tile_on_share_screen", false)
    }

    fun isMultiInstVideoEnabled(): Boolean {
        return ZmVideoMultiInstHelper.isMultiInstVideoEnabled()
    }

    fun isSharingVideoAllowed(): Boolean {
        val shareSession = ShareComponent.getShareVideoConfig().isVideoAllowed()

        // Video counts as allowed when either the share component's video config or the
        // multi-instance helper allows it.
        return shareSession || ZmVideoMultiInstHelper.isSharingVideoAllowed()
    }

    fun isVideoTileEnabled(): Boolean {
        return ZmVideoMultiInstHelper.isVideoTileEnabled()
    }

}
