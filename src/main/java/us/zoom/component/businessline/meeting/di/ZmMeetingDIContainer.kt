/*
 * Builds and holds the meeting-level object graph for one container instance. Most members are
 * lazy and are created once on first access. Because they are wired from the same mainScope and
 * eventBus, the lifecycle manager and the feature and layout sub-containers share one bus and one
 * coroutine scope. context and sdk are plain getters that are read again on every access rather
 * than cached.
 */
package us.zoom.component.businessline.meeting.di

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import us.zoom.component.businessline.meeting.ZmMeetingCtrl
import us.zoom.component.businessline.meeting.di.feature.ZmMeetingFeatureDIContainer
import us.zoom.component.businessline.meeting.di.layout.ZmMeetingLayoutDIContainer
import us.zoom.component.businessline.meeting.lifecycle.ZmMeetingLifecycleMgr
import us.zoom.proguard.EventBus
import us.zoom.proguard.IMeetingCtrl
import us.zoom.proguard.IMeetingLifecycle
import us.zoom.proguard.MeetingController
import us.zoom.proguard.MeetingInstInfo
import us.zoom.proguard.MeetingSdk
import us.zoom.proguard.Sdk
import us.zoom.proguard.StatusQuerier
import us.zoom.proguard.StatusQuerierImpl
import us.zoom.proguard.ZmBusinessLineRouter

class ZmMeetingDIContainer {

    companion object {
        private const val TAG = "ZmMeetingDIContainer"
    }

    /**
     * A single MainScope per container; every member constructed with mainScope receives this same
     * instance.
     */
    val mainScope: CoroutineScope by lazy { MainScope() }

    val eventBus: EventBus by lazy { EventBus() }

    /**
     * The first access also forces creation of mainScope and eventBus through their own lazy
     * delegates.
     */
    val lifecycleMgr: IMeetingLifecycle by lazy {
        ZmMeetingLifecycleMgr(
            context,
            mainScope,
            sdk,
            eventBus
        )
    }
    /**
     * Evaluated on every read, so it always reflects what MeetingController currently returns.
     */
    val context: Context
        get() = MeetingController.getAppContext()

    val sdk: Sdk
        get() = MeetingSdk

    val statusQuerier: StatusQuerier by lazy {
        StatusQuerierImpl()
    }

    val instInfo: MeetingInstInfo by lazy {
        MeetingInstInfo()
    }

    val featureContainer: ZmMeetingFeatureDIContainer by lazy {
        ZmMeetingFeatureDIContainer(
            context,
            sdk,
            eventBus,
            statusQuerier,
            mainScope
        )
    }

    val layoutContainer: ZmMeetingLayoutDIContainer by lazy {
        ZmMeetingLayoutDIContainer(
            context,
            sdk,
            lifecycleMgr,
            eventBus,
            mainScope
        )
    }

    /**
     * Unlike the other members, it takes its services from ZmBusinessLineRouter at first access
     * and uses neither sdk nor eventBus.
     */
    val meetingCtrl: IMeetingCtrl by lazy {
        ZmMeetingCtrl(
            context,
            mainScope,
            ZmBusinessLineRouter.getMeetingService(),
            ZmBusinessLineRouter.getConfService(),
            ZmBusinessLineRouter.getAppService()
        )
    }
}
