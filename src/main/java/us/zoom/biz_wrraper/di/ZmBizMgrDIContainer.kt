/*
 * Builds meeting scene objects on demand and hands them out through getters typed to their
 * interfaces, caching each one so every later call returns the same instance. Two objects are
 * wired to other cached objects: the main board scene takes the Mainboard from getMainboard(), and
 * the closed-caption scene takes the helper from getMeetingInstHelper().
 */
package us.zoom.biz_wrraper.di

import com.belrozo.videobox.mainboard.Mainboard
import us.zoom.proguard.ClosedCaptionScene
import us.zoom.proguard.IClosedCaptionScene
import us.zoom.proguard.IMainBoardScene
import us.zoom.proguard.IMeetingCommonScene
import us.zoom.proguard.IZmAudioScene
import us.zoom.proguard.IZmChatScene
import us.zoom.proguard.IZmJoinMeetingConfirmScene
import us.zoom.proguard.IZmRecordScene
import us.zoom.proguard.IZmSendShareScene
import us.zoom.proguard.IZmVideoScene
import us.zoom.proguard.IZmViewShareScene
import us.zoom.proguard.MainBoardSceneImpl
import us.zoom.proguard.MeetingCommonScene
import us.zoom.proguard.ZmAudioSceneImpl
import us.zoom.proguard.ZmChatScene
import us.zoom.proguard.ZmJoinMeetingConfirmSceneImpl
import us.zoom.proguard.ZmMeetingInstHelper
import us.zoom.proguard.ZmRecordScene
import us.zoom.proguard.ZmSendShareSceneImpl
import us.zoom.proguard.ZmVideoSceneImpl
import us.zoom.proguard.ZmViewShareSceneImpl

/**
 * Each container keeps its own caches, so two containers create separate scene objects, and
 * nothing is constructed until its getter is first called.
 */
class ZmBizMgrDIContainer {
    /**
     * Kotlin's lazy uses synchronized initialization by default, so each value here is created at
     * most once per container, even when getters run on several threads.
     */
    private val mainboard = lazy {
        Mainboard.getMainboard()
    }

    private val mainBoardScene = lazy {
        // Forces the mainboard lazy first, so this scene and getMainboard() share one Mainboard
        // reference.
        MainBoardSceneImpl(getMainboard())
    }

    private val meetingCommonScene = lazy {
        MeetingCommonScene()
    }

    private val audioScene = lazy {
        ZmAudioSceneImpl()
    }

    private val videoScene = lazy {
        ZmVideoSceneImpl()
    }

    private val sendShareScene = lazy {
        ZmSendShareSceneImpl()
    }

    private val viewShareScene = lazy {
        ZmViewShareSceneImpl()
    }

    private val joinMeetingConfirmScene = lazy {
        ZmJoinMeetingConfirmSceneImpl()
    }

    private val meetingInstHelper = lazy {
        ZmMeetingInstHelper()
    }

    private val closedCaptionScene = lazy {
        // Reuses the cached helper rather than making a new one, so calling
        // getClosedCaptionScene() first also creates the helper.
        ClosedCaptionScene(getMeetingInstHelper())
    }

    private val recordScene = lazy {
        ZmRecordScene()
    }

    private val chatScene = lazy {
        ZmChatScene()
    }

    /**
     * @suppress 字幕
     */
    fun getClosedCaptionScene(): IClosedCaptionScene = closedCaptionScene.value

    /**
     * @suppress 核心场景接口
     */
    fun getMainBoardScene(): IMainBoardScene = mainBoardScene.value

    /**
     * @suppress 会中流程
     */
    fun getMeetingCommonScene(): IMeetingCommonScene = meetingCommonScene.value
    fun getAudioScene(): IZmAudioScene = audioScene.value
    fun getChatScene(): IZmChatScene = chatScene.value
    fun getJoinMeetingConfirmScene(): IZmJoinMeetingConfirmScene = joinMeetingConfirmScene.value
    /**
     * Unlike the other getters, this one exposes the concrete helper type.
     */
    fun getMeetingInstHelper(): ZmMeetingInstHelper = meetingInstHelper.value
    fun getRecordScene(): IZmRecordScene = recordScene.value

    // 分享
    fun getSendShareScene(): IZmSendShareScene = sendShareScene.value
    fun getVideoScene(): IZmVideoScene = videoScene.value
    fun getViewShareScene(): IZmViewShareScene = viewShareScene.value

    fun getMainboard(): Mainboard {
        return mainboard.value
    }
}
