/*
 * Acts as the single entry point for sharing features, holding the three meeting providers passed
 * to initProviders and the current conference instance type. It also hands out utility objects
 * that are created lazily on first use. Every utility is built with the same
 * DefaultProviderManager, which reads the providers back from this object on each call. A utility
 * created before initProviders therefore still sees providers registered later, and uses defaults
 * until then. The utility lazies use NONE mode, while providerManager uses the default
 * synchronized lazy.
 */
package us.zoom.share.base

import us.zoom.proguard.AnnotationUtilImpl
import us.zoom.proguard.FullScreenModeUtilImpl
import us.zoom.proguard.Logger2
import us.zoom.proguard.MeetingAnnotationProvider
import us.zoom.proguard.MeetingShareProvider
import us.zoom.proguard.MeetingStatusProvider
import us.zoom.proguard.NormalInfoUtilImpl
import us.zoom.proguard.ShareComponentApi
import us.zoom.proguard.ShareOutUtilImpl
import us.zoom.share.base.utils.CommonShareUtilImpl

object ShareComponent : ShareComponentApi {
    private const val TAG = "ShareComponent"
    /**
     * Starts at 1 and changes only through setConfInstanceType.
     */
    private var confInstanceType = 1

    /**
     * This and the two fields below stay null until initProviders runs; DefaultProviderManager
     * substitutes a default while they are null.
     */
    private var meetingStatusProvider: MeetingStatusProvider? = null

    private var meetingShareProvider: MeetingShareProvider? = null

    private var meetingAnnotationProvider: MeetingAnnotationProvider? = null

    /**
     * Shared by every utility below, so all of them resolve providers the same way.
     */
    private val providerManager: DefaultProviderManager by lazy {
        DefaultProviderManager()
    }

    private val normalInfoUtil: NormalInfoUtilImpl by lazy(LazyThreadSafetyMode.NONE) {
        NormalInfoUtilImpl(providerManager)
    }

    private val shareCommonUtil: CommonShareUtilImpl by lazy(LazyThreadSafetyMode.NONE) {
        CommonShareUtilImpl(providerManager)
    }

    private val shareOutUtil: ShareOutUtilImpl by lazy(LazyThreadSafetyMode.NONE) {
        ShareOutUtilImpl(providerManager)
    }

    private val fullScreenModeUtil by lazy(LazyThreadSafetyMode.NONE) {
        FullScreenModeUtilImpl(providerManager)
    }

    private val annotationUtil: AnnotationUtilImpl by lazy(LazyThreadSafetyMode.NONE) {
        AnnotationUtilImpl(providerManager)
    }

    /**
     * Replaces all three providers together and may be called again, in which case the latest
     * values win. It logs at error level on every call.
     */
    override fun initProviders(
        meetingStatusProvider: MeetingStatusProvider,
        meetingShareProvider: MeetingShareProvider,
        meetingAnnotationProvider: MeetingAnnotationProvider){
        Logger2.e(TAG, "[initProviders]")
        this.meetingStatusProvider = meetingStatusProvider;
        this.meetingShareProvider = meetingShareProvider
        this.meetingAnnotationProvider = meetingAnnotationProvider;
    }

    /**
     * These getters return the raw, possibly null providers; DefaultProviderManager adds the
     * fallbacks.
     */
    fun getMeetingAnnotationProvider(): MeetingAnnotationProvider? {
        return meetingAnnotationProvider
    }

    fun getMeetingShareProvider(): MeetingShareProvider? {
        return meetingShareProvider
    }

    fun getMeetingStatusProvider(): MeetingStatusProvider? {
        return meetingStatusProvider
    }


    /**
     * 设置当前的会议类型
     */
    override fun setConfInstanceType(value: Int) {
        // Logs and assigns only on a real change, so setting 1 when the type is already 1 leaves
        // no log entry.
        if (confInstanceType != value) {
            Logger2.e(TAG, "[confInstanceType] from $confInstanceType to $value")
            confInstanceType = value;
        }
    }

    override fun getConfInstanceType(): Int {
        return confInstanceType
    }

    /**
     * Each getter returns the same instance on every call, building it from providerManager on
     * first access.
     */
    override fun getAnnotationUtil(): AnnotationUtilImpl {
        return annotationUtil
    }

    override fun getFullScreenModeUtil(): FullScreenModeUtilImpl {
        return fullScreenModeUtil;
    }

    override fun getNormalInfoUtil(): NormalInfoUtilImpl {
        return normalInfoUtil
    }

    override fun getShareCommonUtil(): CommonShareUtilImpl {
        return shareCommonUtil
    }

    override fun getShareOutUtil(): ShareOutUtilImpl {
        return shareOutUtil
    }
}
