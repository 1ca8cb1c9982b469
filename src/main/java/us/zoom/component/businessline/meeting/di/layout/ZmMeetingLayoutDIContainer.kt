/*
 * Builds each meeting layout controller the first time it is requested, then returns that same
 * instance for the rest of this container's life. Every controller is made from the sdk, eventBus
 * and appContext given to the constructor. The tablet root and tip controllers also receive
 * lifecycleManager, and the blank page dependency takes only the context. Nothing is built until a
 * getter is called, so controllers no caller asks for are never constructed.
 */
package us.zoom.component.businessline.meeting.di.layout

import android.content.Context

import kotlin.Lazy

import kotlinx.coroutines.CoroutineScope

import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingAlertPageController
import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingControlPageController
import us.zoom.component.businessline.meeting.layout.tablet.controller.ZmTabletLayoutController
import us.zoom.component.businessline.meeting.layout.tablet.controller.ZmTabletRootPageController
import us.zoom.proguard.GalleryPageController2
import us.zoom.proguard.TipPageController
import us.zoom.proguard.RightSidePageController
import us.zoom.proguard.DriverSceneController
import us.zoom.proguard.SceneDeps
import us.zoom.proguard.PhoneLayoutController
import us.zoom.proguard.EventBus
import us.zoom.proguard.RootRouteController
import us.zoom.proguard.IMeetingLifecycle
import us.zoom.proguard.ASLPageController
import us.zoom.proguard.BlankPageDependency
import us.zoom.proguard.Sdk
import us.zoom.proguard.PopupPageController
import us.zoom.proguard.PrimaryPageController

/**
 * 管理 MeetingLayout 解决方案中的依赖注册
 *
 *  当创建实例并依赖于其他实例时，使用 by lazy 在首次获取时初始化
 *          所依赖的其他组件的实例。
 *         例如:
 *         - [ZmTabletRootPageController] 依赖于 [IMeetingLifecycle]，
 *           因此 [ZmTabletRootPageController] 的实例化取决于 [IMeetingLifecycle]。
 */
class ZmMeetingLayoutDIContainer(
    private val appContext: Context,
    private val sdk: Sdk,
    private val lifecycleManager: IMeetingLifecycle,
    private val eventBus: EventBus,
    private val mainScope: CoroutineScope
) {

    companion object {
        private const val tag = "ZmMeetingLayoutDIContainer"
    }

    /**
     * Kept as an explicit Lazy object rather than delegated with by, so its getter has to read
     * .value. The first read runs the block, and later reads return the cached controller.
     */
    private val phoneLayoutController: Lazy<PhoneLayoutController> = lazy {
        PhoneLayoutController(sdk, eventBus, appContext)
    }

    /**
     * Delegated with by, so simply reading this property triggers construction. The phone and
     * tablet layout controllers are separate lazies, so requesting one never builds the other.
     */
    private val tabletLayoutController by lazy {
        ZmTabletLayoutController(sdk, eventBus, appContext)
    }

    /**
     * Takes lifecycleManager ahead of the shared arguments. Like phoneLayoutController, it is
     * stored as a Lazy object and read through .value.
     */
    private val tabletRootPageController: Lazy<ZmTabletRootPageController> = lazy {
        ZmTabletRootPageController(lifecycleManager, sdk, eventBus, appContext)
    }

    private val rightSidePageController by lazy {
       RightSidePageController(sdk, eventBus, appContext)
    }

    private val phoneRootPageController by lazy {
        RootRouteController(sdk, eventBus, appContext)
    }

    private val controlPageController by lazy {
        ZmMeetingControlPageController(sdk, eventBus, appContext)
    }

    /**
     * The only controller besides the tablet root page that also depends on lifecycleManager,
     * passed as its first argument.
     */
    private val tipPageController by lazy {
        TipPageController(lifecycleManager, sdk, eventBus, appContext)
    }

    private val popupPageController by lazy {
        PopupPageController(sdk, eventBus, appContext)
    }

    private val alertPageController by lazy {
        ZmMeetingAlertPageController(sdk, eventBus, appContext)
    }

    /**
     * Built from appContext alone, with no sdk or eventBus.
     */
    private val blankPageController by lazy {
        BlankPageDependency(appContext)
    }

    private val meetingScenePageController by lazy {
        SceneDeps(sdk, eventBus, appContext)
    }

    private val driverPageController by lazy {
        DriverSceneController(sdk, eventBus, appContext)
    }


    private val primaryPageController by lazy {
        PrimaryPageController(sdk, eventBus, appContext)
    }

    private val aslPageController by lazy {
        ASLPageController(sdk, eventBus, appContext)
    }

    private val galleryPageController by lazy {
        GalleryPageController2(sdk, eventBus, appContext)
    }

    /**
     * Every getter returns the same instance on each call. The first call pays the constructor
     * cost. Kotlin's default lazy is synchronized, so concurrent first calls still yield one
     * instance. If the constructor throws, the value stays uninitialized and the next call tries
     * again.
     */
    fun getDriverPageController(): DriverSceneController {
        return driverPageController
    }


    fun getGalleryPageController(): GalleryPageController2 {
        return galleryPageController
    }

    fun getMeetingScenePageController(): SceneDeps {
        return meetingScenePageController
    }

    fun getPhoneLayoutController(): PhoneLayoutController {
        // Unwraps the explicit Lazy field. Returning the field itself would not match the declared
        // return type.
        return phoneLayoutController.value
    }

    fun getPhoneRootPageController(): RootRouteController {
        return phoneRootPageController
    }

    fun getPopupPageController(): PopupPageController {
        return popupPageController
    }

    fun getPrimaryPageController(): PrimaryPageController {
        return primaryPageController
    }

    fun getRightSidePageController(): RightSidePageController {
        return rightSidePageController
    }

    fun getTabletLayoutController(): ZmTabletLayoutController {
        return tabletLayoutController
    }

    fun getTabletRootPageController(): ZmTabletRootPageController {
        // Same unwrapping as getPhoneLayoutController. The lifecycle manager is passed in only
        // when this line first runs.
        return tabletRootPageController.value
    }

    fun getTipPageController(): TipPageController {
        return tipPageController
    }

    fun getAlertPageController(): ZmMeetingAlertPageController {
        return alertPageController
    }

    fun getAslPageController(): ASLPageController {
        return aslPageController
    }

    fun getBlankPageController(): BlankPageDependency {
        return blankPageController
    }

    fun getControlPageController(): ZmMeetingControlPageController {
        return controlPageController
    }
}
