/*
 * Binds one render unit to one participant's stream and shows either that participant's avatar
 * image or a subscribed video, depending on the video type the video api reports. startRunning
 * checks the unit's state, switches conference instance if needed and stores the stream. It then
 * shows the avatar for type 0 or subscribes video for type 2, and only on success applies an
 * optional oval mask and starts observing user events. Those events, when they concern the bound
 * user, reach rerunWhenVideoTypeMismatch, which stops and restarts the unit when the shown content
 * no longer fits the reported type. stopRunning unsubscribes the video, clears streamID and
 * removes the observer.
 */
package us.zoom.component.businessline.meeting.render

import android.graphics.Color
import android.graphics.Rect
import com.belrozo.videobox.confapp.CmmVideoRect
import us.zoom.common.render.i420.I420BitmapMaskType
import us.zoom.proguard.AccountInfo
import us.zoom.proguard.AvatarRenderHelper
import us.zoom.proguard.ConfInstEventListener
import us.zoom.proguard.ConfInstInfo
import us.zoom.proguard.ConfInstProvider
import us.zoom.proguard.GalleryItem
import us.zoom.proguard.Logger
import us.zoom.proguard.MeetingLeaveHelper
import us.zoom.proguard.MeetingRenderSession
import us.zoom.proguard.RenderManagerProvider
import us.zoom.proguard.RenderUnitArea
import us.zoom.proguard.UserApiProvider
import us.zoom.proguard.VideoApiProvider
import kotlin.math.max
import kotlin.math.min

/**
 * Render unit which related a specify user video stream.
 */
class ZmVideoStreamRenderUnit(
    needPostProcess: Boolean = false,
    unitIndex: Int = 0,
) : BaseMeetingRenderUnit(false, needPostProcess, unitIndex,
    MeetingRenderSession(RenderManagerProvider.getRenderManager(AccountInfo))
) {
    companion object {
        private const val TAG = "ZmVideoStreamRenderUnit"

        /**
         * A stream user id equal to this value is treated as unset, and startRunning replaces it
         * with the video api's default user id for the conference instance.
         */
        private const val UNSET_USER_ID = 1L
    }

    /**
     * Non-null only while a stream is bound; startRunning refuses to run while it is set, and both
     * stopRunning and a failed start reset it to null.
     */
    var streamID: GalleryItem? = null
        private set
    /**
     * True while the avatar bitmap is added as render image 1; it decides whether a running unit
     * counts as subscribed to avatar or to video.
     */
    private var avatarRendered = false
    /**
     * Read only when startRunning succeeds and inside applyVideoMask, so it has to be set before
     * startRunning for a mask to be applied.
     */
    var enableVideoMask = false

    /**
     * Start running current unit with specify stream id.
     *
     */
    fun startRunning(streamID: GalleryItem): Boolean {
        // Returns false without changing any state when the unit is not idle, already holds a
        // stream, or gets an invalid item.
        if (!isInIdle) {
            Logger.log(TAG, mId + "->startRunning return, unit isn't idle")
            return false
        }
        if (this.streamID != null) {
            Logger.log(TAG, mId + "->startRunning return, streamID isn't null")
            return false
        }
        if (!streamID.isValid()) {
            Logger.log(TAG, mId + "->startRunning return, id isn't valid")
            return false
        }
        // Both infos go through transform() before they are compared; the unit must switch
        // instance only when they differ, and a failed switch aborts the start.
        val newConfInstInfo = streamID.confInstInfo.transform()
        val oldConfInstInfo = confInstInfo.transform()
        if (newConfInstInfo != oldConfInstInfo && !updateConfInstInfo(newConfInstInfo)) {
            Logger.log(TAG, mId + "->startRunning return, instTransform failed")
            return false
        }
        val realStreamID = streamID.confInstInfo
        val userId = streamID.userId
        // For example, a user id of 1 becomes null here and is then replaced by getDefaultUserId
        // for the item's conference instance.
        val streamUserId = if (userId == UNSET_USER_ID) {
            null
        } else {
            userId
        }
        val realUserID = streamUserId
            ?: VideoApiProvider.getVideoApi(AccountInfo).getDefaultUserId(streamID.confInstInfo)

        // Stored before the show step because showAvatarOnRender and showVideoOnRender read
        // streamID and return false when it is null.
        this.streamID = GalleryItem(realStreamID, realUserID)
        val userStatus = AccountInfo.getServices().getVideoModule().getVideoApi()
            .getVideoType(newConfInstInfo, realUserID)
        val userName = UserApiProvider.getUserApi(AccountInfo)
            .getUserName(AccountInfo.getServices().getUserCtrl().getUser(realStreamID, realUserID))
        Logger.log(
            TAG,
            "$mId->startRunning called, confInstInfo=$realStreamID, userID=$realUserID, userName=$userName, videoType=$userStatus"
        )
        // Video type 0 leads to the avatar and type 2 to a video subscription; any other type, or
        // a failed show step, drops the stored stream and leaves the unit not running.
        if (userStatus == 0 && showAvatarOnRender()) {
            Logger.log(TAG, mId + "->startRunning called, show avatar success")
            mRunning = true
        } else if (userStatus == 2 && showVideoOnRender()) {
            Logger.log(TAG, mId + "->startRunning called, show video success")
            mRunning = true
        } else {
            Logger.log(TAG, mId + "->startRunning failed")
            this.streamID = null
            mRunning = false
        }

        // The mask and the observer are set up only on success, so a failed start registers no
        // callback.
        if (mRunning) {
            if (enableVideoMask) {
                // The mask transparency comes from the default conference instance's video
                // settings, not from the stream's own instance.
                val confInstInfo = ConfInstProvider.getDefaultConfInstInfo(AccountInfo)
                applyVideoMask(
                    AccountInfo.getServices().getConfModule().getVideoSettings()
                        .getVideoMaskTransparency(confInstInfo)
                )
            }
            updateMeetingObserver(true)
            startExtensions()
        }
        return mRunning
    }

    /**
     * Sets the background color and the oval mask from a transparency value; it does nothing
     * unless masking is enabled and the unit is running.
     */
    private fun applyVideoMask(transparency: Int) {
        Logger.log(TAG, "$mId->setVideoMask called, transparency=$transparency")
        if (!enableVideoMask) {
            Logger.log(TAG, "setVideoMask return, enableVideoMask is false")
            return
        }

        if (!mRunning) {
            Logger.log(TAG, "setVideoMask return, unit isn't running")
            return
        }

        // A negative value turns masking off: the mask is cleared and the plain background color
        // mBgColor is restored.
        if (transparency < 0) {
            clearVideoMask()
            mSession.setRendererBackgroudColor(this, mBgColor)
            Logger.log(TAG, "setVideoMask called, transparency < 0, clear video mask, reset bg color")
            return
        }

        // Alpha is the background's alpha bitwise-ANDed with transparency, and the color channels
        // are kept. With mBgColor 0xFF202020 and transparency 128, alpha is 0xFF and 128, which
        // gives 128, so the color becomes argb(128, 32, 32, 32).
        val alpha = mBgColor.shr(24).and(0xFF).and(transparency)
        val red = mBgColor.shr(16).and(0xFF)
        val green = mBgColor.shr(8).and(0xFF)
        val blue = mBgColor.and(0xFF)
        val bgColor = Color.argb(alpha, red, green, blue)
        mSession.setRendererBackgroudColor(this, bgColor)

        // The background color set above stays in place even when the branch below clears the mask
        // for an SZR user who is sending video.
        val userStatus = AccountInfo.getServices().getUserCtrl().getUserList()
        val avatarHelper = UserApiProvider.getUserApi(AccountInfo)
        val userInfo = streamID?.let { userStatus.getUser(it.confInstInfo, it.userId) }
        if (userInfo != null && avatarHelper.isSZRUser(userInfo)) {
            val mediaInfo = avatarHelper.getVideoStatus(userInfo)
            if (mediaInfo != null && mediaInfo.getIsSending()) {
                clearVideoMask()
                Logger.log(TAG, "setVideoMask called, SZRUser is sending video, clear video mask")
                return
            }
        }

        val mask = I420BitmapMaskType.OVAL
        // Values above 255 are capped, so 300 becomes 255; negative values were handled earlier
        // and never get here.
        val maskValue = min(transparency, 255)
        setVideoMask(mask, maskValue)
    }

    /**
     * While the unit is running exactly one of these two is true, chosen by avatarRendered; both
     * are false when it is stopped.
     */
    fun isSubscribeAvatar() = mRunning && avatarRendered
    fun isSubscribeVideo() = mRunning && !avatarRendered

    /**
     * Returns null when no stream is bound, when the render info is not positive, or when the
     * video api returns something other than a CmmVideoRect.
     */
    override fun getRenderContentRect(): Rect? {
        val renderInfo = streamID ?: return null
        val confInstInfo = renderInfo.confInstInfo ?: return null
        val videoRenderer = getRenderInfo().takeIf { it > 0L } ?: return null
        val videoInfo = AccountInfo.getServices().getVideoModule().getVideoApi()
            .getVideoRect(confInstInfo, videoRenderer)
        return videoInfo.let {
            if (it is CmmVideoRect) {
                Rect(it.getLeft(), it.getTop(), it.getRight(), it.getBottom())
            } else {
                null
            }
        }
    }

    /**
     * Only user command 5 is handled, for single and batch events alike; each event is passed on
     * only when the changed user is the bound stream's user, and then the video type is checked
     * again.
     */
    val meetingCallback: ConfInstEventListener = object : ConfInstEventListener {
        override fun OnBatchUserStatusChanged(
            confInstInfo: ConfInstInfo,
            userCMD: Int,
            userIDArray: LongArray,
            uniqueUserIDArray: LongArray,
            userActionArray: IntArray,
            isMyselfArray: BooleanArray,
        ) {
            when (userCMD) {
                5 -> {
                    forwardBatchUserStatusChange(confInstInfo, userIDArray) {
                        rerunWhenVideoTypeMismatch()
                    }
                }
            }
        }

        override fun OnUserStatusChanged(
            confInstInfo: ConfInstInfo,
            userCMD: Int,
            userID: Long,
            userAction: Int,
            isMyself: Boolean,
        ) {
            when (userCMD) {
                5 -> {
                    forwardUserStatusChange(confInstInfo, userID) {
                        rerunWhenVideoTypeMismatch()
                    }
                }
            }
        }
    }

    /**
     * Registered on a successful start and removed at the end of a stopRunning call that actually
     * stopped the unit.
     */
    private fun updateMeetingObserver(listen: Boolean) {
        if (listen) {
            AccountInfo.getEvents().getUserEvents().observe(meetingCallback)
        } else {
            AccountInfo.getEvents().getUserEvents().unobserve(meetingCallback)
        }
    }

    /**
     * Does nothing unless the unit is running with a bound stream; the bound user and the event's
     * user are each looked up in their own conference instance and compared with isSameUser.
     */
    private fun forwardUserStatusChange(confInstInfo: ConfInstInfo, userID: Long, unit: () -> Unit) {
        if (!isInRunning) return
        val userStatus = streamID ?: return
        val userCtrl = AccountInfo.getServices().getUserCtrl()
        val fUser = userCtrl.getUser(
            userStatus.confInstInfo,
            userStatus.userId,
        )
        val sUser = userCtrl.getUser(
            confInstInfo,
            userID
        )
        if (AccountInfo.getServices().getUserCtrl().isSameUser(fUser, sUser)) {
            unit()
        }
    }

    private fun forwardBatchUserStatusChange(
        confInstInfo: ConfInstInfo,
        userIDArray: LongArray,
        unit: () -> Unit
    ) {
        if (!isInRunning) return
        val userStatus = streamID ?: return
        val userCtrl = AccountInfo.getServices().getUserCtrl()
        val fUser = userCtrl.getUser(
            userStatus.confInstInfo,
            userStatus.userId,
        )
        // The return leaves the whole function, so unit runs at most once per batch even when
        // several ids match.
        userIDArray.forEach { userID ->
            val sUser = AccountInfo.getServices().getUserCtrl().getUser(confInstInfo, userID)
            if (AccountInfo.getServices().getUserCtrl().isSameUser(fUser, sUser)) {
                unit()
                return
            }
        }
    }

    private fun rerunWhenVideoTypeMismatch() {
        if (!isInRunning) return

        val userInfo = streamID ?: return
        val manager = VideoApiProvider.getVideoApi(AccountInfo)
        val type = manager.getVideoType(
            userInfo.confInstInfo,
            userInfo.userId
        )

        // A rerun is needed when the avatar is shown but the type is now 2, when video is shown
        // but the type is now 0, or when the type is 2 yet the video api reports no subscription
        // for this renderer.
        val needRerun = when {
            isSubscribeAvatar() -> type == 2
            isSubscribeVideo() -> {
                when {
                    type == 0 -> true
                    type == 2 -> !manager.isVideoSubscribed(userInfo.confInstInfo, mRenderInfo)
                    else -> false
                }
            }
            else -> false
        }

        Logger.log(
            TAG, "${mId}->rerunWhenVideoTypeMismatch called, " +
                    "isSubscribeAvatar=${isSubscribeAvatar()}, videoType=$type" +
                    ", needRerun=$needRerun"
        )

        // userInfo was captured before stopRunning, which nulls streamID, so the same item can
        // still be passed to startRunning.
        if (needRerun) {
            stopRunning(true)
            startRunning(userInfo)
        }
    }

    /**
     * Acts only while the avatar is shown; removeAvatarOnRender resets avatarRendered first, so
     * showAvatarOnRender skips its early return and fetches the bitmap again.
     */
    private fun checkRenewAvatar() {
        Logger.log(TAG, mId + "->checkRenewAvatar called, ret=" + avatarRendered)
        if (isSubscribeAvatar()) {
            removeAvatarOnRender()
            showAvatarOnRender()
        }
    }

    /**
     * The avatar is repositioned only when width or height changes while it is shown and image 1
     * has a recorded size; a change of position alone leaves it as it is.
     */
    override fun onUnitAreaChanged(oldArea: RenderUnitArea, newArea: RenderUnitArea) {
        super.onUnitAreaChanged(oldArea, newArea)
        val sizeChanged =
            oldArea.width != newArea.width || oldArea.height != newArea.height
        if (isSubscribeAvatar() && sizeChanged) {
            mAddedImageSizes.get(1)?.let {
                Logger.log(TAG, "${mId}->updateAvatarSize")
                updateRenderImage(
                    1,
                    AvatarRenderHelper.getAvatarPosition(
                        mRenderUnitArea.width,
                        mRenderUnitArea.height,
                        it.width(),
                        it.height()
                    )
                )
            }
        }
    }

    /**
     * Returns true without redrawing if the avatar is already shown; otherwise it clears the
     * render, finds the user and adds the bitmap as image 1, placed by AvatarRenderHelper for the
     * current unit size.
     */
    private fun showAvatarOnRender(): Boolean {
        Logger.log(TAG, mId + "->showAvatarOnRender called")
        if (avatarRendered) {
            Logger.log(TAG, mId + "->showAvatarOnRender return, already set")
            return true
        }
        clearRender()

        val userInfo = streamID ?: return false
        val avatar = AccountInfo.getServices().getUserCtrl().findUser(
            userInfo.confInstInfo,
            userInfo.userId,
            0L
        )
        // A missing bitmap returns false and leaves the render cleared with avatarRendered still
        // false.
        val bitmap = AvatarRenderHelper.getAvatarBitmap(avatar) ?: return false
        val pos = AvatarRenderHelper.getAvatarPosition(
            mRenderUnitArea.width,
            mRenderUnitArea.height,
            bitmap.width,
            bitmap.height
        )

        val imgId = addRenderImage(bitmap, pos, 1)
        // An image id of 0 counts as failure.
        avatarRendered = imgId != 0L

        Logger.log(TAG, "${mId}->showAvatarOnRender called, ret=${avatarRendered}")
        return avatarRendered
    }

    private fun showVideoOnRender(): Boolean {
        Logger.log(TAG, mId + "->showVideoOnRender called")
        // The avatar is removed first so that the unit does not count as showing the avatar once
        // video is subscribed.
        removeAvatarOnRender()
        val userInfo = streamID ?: let {
            return false
        }
        val manager = VideoApiProvider.getVideoApi(AccountInfo)


        // The subscription size is the larger side, capped at 360 when sizes are restricted: a
        // 1280x720 area asks for 360 when restricted and 1280 otherwise.
        val renderSize = max(
            renderUnitArea.width,
            renderUnitArea.height
        )
        val restrictRes = MeetingLeaveHelper.isVideoSizeRestricted()
        val subscribeSize = if (restrictRes) {
            min(360, renderSize)
        } else {
            renderSize
        }

        val ret = manager.subscribeVideo(
            userInfo.confInstInfo,
            renderInfo,
            userInfo.userId,
            subscribeSize
        )

        Logger.log(
            TAG, "${mId}->showVideoOnRender, renderSize=$renderSize" +
                    ", subscribeSize=$subscribeSize, restrict=$restrictRes, ret=$ret"
        )
        return ret
    }

    /**
     * Returns true when there is nothing to remove; if removal fails, avatarRendered stays true.
     */
    private fun removeAvatarOnRender(): Boolean {
        if (!avatarRendered) {
            Logger.log(TAG, mId + "->removeAvatarOnRender return, already removed")
            return true
        }
        val ret = removeRenderImage(1)
        if (!ret) {
            Logger.log(TAG, mId + "->removeAvatarOnRender return, remove failed")
            return false
        } else {
            Logger.log(TAG, mId + "->removeAvatarOnRender called, success")
            avatarRendered = false
            return true
        }

    }

    /**
     * With clearRender set on an initialized unit, the avatar and the extensions are torn down
     * even when the unit is not running.
     */
    override fun stopRunning(clearRender: Boolean): Boolean {
        Logger.log(TAG, "${mId}->stopRunning called, clearRender=$clearRender")
        if (isInitialized && clearRender) {
            removeAvatarOnRender()
            stopExtensions()
        }

        // A unit that is not running still has its streamID dropped, so a later startRunning is
        // not blocked by a stale item.
        if (!isInRunning) {
            Logger.log(TAG, "stopRunning return, unit isn't running")
            streamID = null
            return false
        }
        val realStreamID = streamID ?: let {
            Logger.log(TAG, "stopRunning return, streamID is null")
            return false
        }
        Logger.log(TAG, "${mId}->stopRunning called, streamID=$realStreamID")
        // clearRender is passed through to the unsubscribe call, and streamID and mRunning are
        // reset only after that call.
        VideoApiProvider.getVideoApi(AccountInfo).unsubscribeVideo(
            realStreamID.confInstInfo,
            renderInfo,
            clearRender
        )
        streamID = null
        mRunning = false

        updateMeetingObserver(false)
        return true
    }
}
