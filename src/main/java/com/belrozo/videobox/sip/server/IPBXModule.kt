/*
 * Hands out typed wrappers for the sub-services of one native module handle and forwards
 * configuration, network and billing data to it. Every method first checks that the module handle
 * is nonzero. A getter then asks the native side for a sub-handle and wraps it only when that
 * value is also nonzero, so a null result means either that this module has no handle or that the
 * service is not available. Proto arguments are serialized with toByteArray before they cross into
 * native code. The listener methods attach and detach the shared IPBXModuleListenerUI singleton,
 * and registering is what first initializes it.
 */
package com.belrozo.videobox.sip.server

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.sip.efax.PBXFaxService
import com.belrozo.videobox.sip.monitor.ISIPMonitorMgrAPI
import com.belrozo.videobox.sip.ptt.IPTTService
import com.belrozo.videobox.sip.server.history.CmmBlockService
import com.belrozo.videobox.sip.server.history.CmmCallLogService
import com.belrozo.videobox.sip.server.history.CmmRecordingService
import com.belrozo.videobox.sip.shortcut.IPhoneAppShortcutAPI
import com.belrozo.videobox.view.sip.billing.listener.CmmBillingListener
import us.zoom.proguard.Logger2

@StabilityInferred(parameters = 0)
class IPBXModule(mNativeHandler: Long) : IModuleBase(mNativeHandler) {
    /**
     * Each call builds a new ISIPLineMgrAPI around whatever handle the native side returns, so
     * callers should not compare results by identity; the getters below follow the same zero
     * checks and differ only in the wrapper type.
     */
    fun getSIPLineMgrAPI(): ISIPLineMgrAPI? {
        if (mNativeHandler != 0L) {
            val hnd: Long = getSIPLineMgrAPIImpl(mNativeHandler)
            if (hnd != 0L) return ISIPLineMgrAPI(hnd)
        }
        return null
    }

    fun getSIPMonitorMgrAPI(): ISIPMonitorMgrAPI? {
        if (mNativeHandler != 0L) {
            val hnd: Long = getSIPMonitorMgrAPIImpl(mNativeHandler)
            if (hnd != 0L) return ISIPMonitorMgrAPI(hnd)
        }
        return null
    }

    fun getSIPRecordingService(): CmmRecordingService? {
        if (mNativeHandler != 0L) {
            val hnd: Long = getSIPRecordingServiceImpl(mNativeHandler)
            if (hnd != 0L) return CmmRecordingService(hnd)
        }
        return null
    }

    fun getSIPRingOutMgrAPI(): ISIPRingOutMgrAPI? {
        if (mNativeHandler != 0L) {
            val hnd: Long = getSIPRingOutMgrAPIImpl(mNativeHandler)
            if (hnd != 0L) return ISIPRingOutMgrAPI(hnd)
        }
        return null
    }

    fun getSIPUrlActionAPI(): ISIPUrlActionAPI? {
        if (mNativeHandler != 0L) {
            val hnd: Long = getSIPUrlActionAPIImpl(mNativeHandler)
            if (hnd != 0L) return ISIPUrlActionAPI(hnd)
        }
        return null
    }

    /**
     * Same check pattern as the line manager getter; the fully qualified type resolves to the
     * class in this same package.
     */
    fun getVideomailAPI(): com.belrozo.videobox.sip.server.IPBXVideomailAPI? {
        if (mNativeHandler != 0L) {
            val hnd: Long = getVideomailAPIImpl(mNativeHandler)
            if (hnd != 0L) return com.belrozo.videobox.sip.server.IPBXVideomailAPI(hnd)
        }
        return null
    }

    fun getVoicemailService(): CmmVoicemailService? {
        if (mNativeHandler != 0L) {
            val hnd: Long = getVoicemailServiceImpl(mNativeHandler)
            if (hnd != 0L) return CmmVoicemailService(hnd)
        }
        return null
    }

    fun getZappShortCutAPI(): IPhoneAppShortcutAPI? {
        if (mNativeHandler != 0L) {
            val hnd: Long = getZappShortCutAPIImpl(mNativeHandler)
            if (hnd != 0L) return IPhoneAppShortcutAPI(hnd)
        }
        return null
    }

    /**
     * Because of the short-circuit, init() runs only when the singleton listener is not yet
     * initialized, and the native link is made only if the listener is already initialized or
     * init() returns a nonzero handle; on init failure nothing is registered and no error is
     * reported.
     */
    fun registerPBXModuleListener() {
        if (mNativeHandler != 0L) {
            val listener: CallServiceListenerBase = IPBXModuleListenerUI.instance
            if (listener.initialized() || listener.init() != 0L) setPBXModuleListenerImpl(
                mNativeHandler,
                listener.mNativeHandler
            )
        }
    }

    /**
     * Returns false without a native call when the module handle is zero, otherwise whatever the
     * native loader returns.
     */
    fun loadSIPService(): Boolean {
        if (mNativeHandler == 0L) {
            return false
        }
        return loadSIPServiceImpl(mNativeHandler)
    }

    /**
     * Removes the listener only if it is initialized, and never calls init(); the listener itself
     * is not uninitialized here, so its native side stays in place for a later registration.
     */
    fun unregisterPBXModuleListener() {
        if (mNativeHandler != 0L) {
            val listener: CallServiceListenerBase = IPBXModuleListenerUI.instance
            if (listener.initialized()) removePBXModuleListenerImpl(
                mNativeHandler,
                listener.mNativeHandler
            )
        }
    }

    /**
     * Same result as the nested form used by other getters, written with early return: null for a
     * zero module handle or a zero service handle.
     */
    fun getCallForwardingAPI(): com.belrozo.videobox.sip.server.CmmPBXCallForwardingAPI? {
        if (mNativeHandler == 0L) {
            return null
        }

        val hnd: Long = getCallForwardingAPIImpl(mNativeHandler)
        return if (hnd == 0L) null else CmmPBXCallForwardingAPI(hnd)
    }

    fun getAICompanionMgr(): com.belrozo.videobox.sip.server.ISIPAICompanionMgr? {
        if (mNativeHandler == 0L) {
            return null
        }
        val hnd: Long = getAICompanionMgrImpl(mNativeHandler)
        return if (hnd == 0L) null else ISIPAICompanionMgr(hnd)
    }

    fun getDataService(): IDataService? {
        if (mNativeHandler != 0L) {
            val hnd: Long = getDataServiceImpl(mNativeHandler)
            if (hnd != 0L) return IDataService(hnd)
        }
        return null
    }

    fun getEmergencyService(): IEmergencyService? {
        if (mNativeHandler != 0L) {
            val hnd: Long = getEmergencyServiceImpl(mNativeHandler)
            if (hnd != 0L) return IEmergencyService(hnd)
        }
        return null
    }

    fun getIPTTService(): IPTTService? {
        if (mNativeHandler != 0L) {
            val hnd: Long = getIPTTServiceImpl(mNativeHandler)
            if (hnd != 0L) return IPTTService(hnd)
        }
        return null
    }

    fun getMediaClient(): IPBXMediaClient? {
        if (mNativeHandler == 0L) {
            return null
        }

        val hnd: Long = getMediaClientImpl(mNativeHandler)
        return if (hnd == 0L) null else IPBXMediaClient(hnd)
    }

    fun getMeetingIntegrationService(): IMeetingIntegrationService? {
        if (mNativeHandler != 0L) {
            val hnd: Long = getMeetingIntegrationServiceAPIImpl(mNativeHandler)
            if (hnd != 0L) return IMeetingIntegrationService(hnd)
        }
        return null
    }

    fun getMessageAPI(): IPBXMessageAPI? {
        if (mNativeHandler == 0L) {
            return null
        }

        val hnd: Long = getMessageAPIImpl(mNativeHandler)
        return if (hnd == 0L) null else IPBXMessageAPI(hnd)
    }

    fun getMsgSearchAPI(): IPBXMessageSearchAPI? {
        if (mNativeHandler == 0L) {
            return null
        }
        val hnd: Long = getMsgSearchAPIImpl(mNativeHandler)
        return if (hnd == 0L) null else IPBXMessageSearchAPI(hnd)
    }

    fun getPBXCallService(): IPBXCallService? {
        if (mNativeHandler != 0L) {
            val hnd: Long = getPBXCallServiceImpl(mNativeHandler)
            if (hnd != 0L) return IPBXCallService(hnd)
        }
        return null
    }

    /**
     * Unlike the other getters this returns the raw handle instead of a wrapper, with 0 standing
     * for both a zero module handle and an unavailable service, so the caller must check for 0 and
     * wrap the value itself.
     */
    fun getPBXChatVMIntegrationNativeHandle(): Long {
        if (mNativeHandler == 0L) return 0
        return getPBXChatVMIntegrationNativeHandleImpl(mNativeHandler)
    }

    fun getPBXFaxServiceAPI(): PBXFaxService? {
        if (mNativeHandler == 0L) return null
        val faxHnd: Long = getPBXFaxServiceAPIImpl(mNativeHandler)
        return if (faxHnd == 0L) null else PBXFaxService(faxHnd)
    }

    fun getIPBXKeysPositionsService(): IPBXKeysPositionsService? {
        if (mNativeHandler != 0L) {
            val hnd: Long = getIPBXKeysPositionsServiceImpl(mNativeHandler)
            if (hnd != 0L) return IPBXKeysPositionsService(hnd)
        }
        return null
    }

    fun getPBXParkService(): IPBXParkService? {
        if (mNativeHandler != 0L) {
            val hnd: Long = getPBXParkServiceImpl(mNativeHandler)
            if (hnd != 0L) return IPBXParkService(hnd)
        }
        return null
    }

    fun getRepositoryController(): ISIPCallRepositoryController? {
        if (mNativeHandler == 0L) {
            return null
        }
        val hnd: Long = getRepositoryControllerImpl(mNativeHandler)
        return if (hnd == 0L) null else ISIPCallRepositoryController(hnd)
    }

    fun getSIPBlockService(): CmmBlockService? {
        if (mNativeHandler != 0L) {
            val hnd: Long = getSIPBlockServiceImpl(mNativeHandler)
            if (hnd != 0L) return CmmBlockService(hnd)
        }
        return null
    }

    fun getSIPCallControlAPI(): ISIPCallControlAPI? {
        if (mNativeHandler == 0L) {
            return null
        }
        val hnd: Long = getSIPCallControlAPIImpl(mNativeHandler)
        return if (hnd == 0L) null else ISIPCallControlAPI(hnd)
    }

    fun getSIPCallLogService(): CmmCallLogService? {
        if (mNativeHandler != 0L) {
            val hnd: Long = getSIPCallLogServiceImpl(mNativeHandler)
            if (hnd != 0L) return CmmCallLogService(hnd)
        }
        return null
    }

    /**
     * userId is passed through as the native jid argument, and the configuration proto travels as
     * its serialized bytes; returns false without a native call when the module handle is zero.
     */
    fun initModuleForPushCall(userId: String, proto: PhoneProtos.CmmSipCallSDKConfigurationProto): Boolean {
        if (mNativeHandler == 0L) return false
        return initModuleForPushCallImpl(mNativeHandler, userId, proto.toByteArray())
    }

    /**
     * Sends the single network currently in use, while updateNetworkInfo below sends a whole
     * NetworkInfoList; both are silently skipped when the module handle is zero.
     */
    fun updateCurrentUsingNetworkInfo(networkInfo: PhoneProtos.NetworkInfo) {
        if (mNativeHandler == 0L) {
            return
        }
        updateCurrentUsingNetworkInfoImpl(mNativeHandler, networkInfo.toByteArray())
    }

    fun updateNetworkInfo(networkInfoList: PhoneProtos.NetworkInfoList) {
        if (mNativeHandler == 0L) {
            return
        }
        updateNetworkInfoImpl(mNativeHandler, networkInfoList.toByteArray())
    }

    /**
     * Serializes the realtime log proto and hands it to native code; nothing is returned, so a
     * failed upload is not visible here.
     */
    fun uploadRealtimeLog(proto: PhoneProtos.CmmSIPRealtimeLogProto) {
        if (mNativeHandler == 0L) {
            return
        }
        uploadRealtimeLogImpl(mNativeHandler, proto.toByteArray())
    }

    fun reportBillingHour(proto: PhoneProtos.CmmPBXBillingProto) {
        if (mNativeHandler == 0L) {
            return
        }
        reportBillingHourImpl(mNativeHandler, proto.toByteArray())
    }

    /**
     * Passing null clears the native billing listener by sending 0. A listener that is not yet
     * initialized is initialized first. For example, if its init() returns 0, the failure is
     * logged and the method returns before any native call, so whatever listener was set earlier
     * stays in place.
     */
    fun setBillingListener(listener: CmmBillingListener?) {
        if (mNativeHandler == 0L) {
            return
        }
        if (listener == null) {
            setBillingListenerImpl(mNativeHandler, 0)
            return
        }
        if (!listener.initialized()) {
            val result: Long = listener.init()
            if (result == 0L) {
                Logger2.e("CmmBillingListener", "init failed")
                return
            }
        }
        setBillingListenerImpl(mNativeHandler, listener.mNativeHandler)
    }

    /**
     * Every external below takes the module handle first; the getter externals return 0 when a
     * service is unavailable, which is the value the public getters test for.
     */
    private external fun updateNetworkInfoImpl(
        nativeHandle: Long,
        toByteArray: ByteArray?
    )

    private external fun updateCurrentUsingNetworkInfoImpl(
        nativeHandle: Long,
        toByteArray: ByteArray?
    )

    private external fun uploadRealtimeLogImpl(
        nativeHandle: Long,
        toByteArray: ByteArray
    )

    private external fun reportBillingHourImpl(
        nativeHandle: Long,
        toByteArray: ByteArray?
    )

    /**
     * The first argument is the module handle; the second is the billing listener's handle, or 0
     * to clear it.
     */
    private external fun setBillingListenerImpl(
        nativeHandler: Long,
        nativeHandle: Long
    )

    private external fun getPBXFaxServiceAPIImpl(nativeHandle: Long): Long

    private external fun getPBXChatVMIntegrationNativeHandleImpl(nativeHandle: Long): Long

    private external fun getCallForwardingAPIImpl(nativeHandler: Long): Long

    private external fun getAICompanionMgrImpl(nativeHandler: Long): Long

    private external fun getDataServiceImpl(nativeHandler: Long): Long

    private external fun getEmergencyServiceImpl(nativeHandler: Long): Long

    private external fun getIPTTServiceImpl(nativeHandle: Long): Long

    private external fun getMediaClientImpl(nativeHandler: Long): Long

    private external fun getMessageAPIImpl(nativeHandle: Long): Long

    private external fun getMsgSearchAPIImpl(nativeHandler: Long): Long

    private external fun getPBXCallServiceImpl(nativeHandler: Long): Long

    private external fun getPBXParkServiceImpl(nativeHandler: Long): Long

    private external fun getRepositoryControllerImpl(nativeHandler: Long): Long

    private external fun getSIPBlockServiceImpl(nativeHandler: Long): Long

    private external fun getSIPCallControlAPIImpl(nativeHandle: Long): Long

    private external fun getSIPCallLogServiceImpl(nativeHandler: Long): Long

    private external fun getSIPLineMgrAPIImpl(nativeHandle: Long): Long

    private external fun getSIPMonitorMgrAPIImpl(nativeHandle: Long): Long

    private external fun getSIPRecordingServiceImpl(nativeHandler: Long): Long

    private external fun getMeetingIntegrationServiceAPIImpl(nativeHandler: Long): Long

    private external fun getIPBXKeysPositionsServiceImpl(nativeHandle: Long): Long

    private external fun getSIPRingOutMgrAPIImpl(nativeHandler: Long): Long

    private external fun getSIPUrlActionAPIImpl(nativeHandle: Long): Long

    private external fun getVideomailAPIImpl(nativeHandler: Long): Long

    private external fun getVoicemailServiceImpl(nativeHandle: Long): Long

    private external fun getZappShortCutAPIImpl(nativeHandle: Long): Long

    /**
     * The second argument is the listener's own native handle, taken from
     * IPBXModuleListenerUI.instance by the register and unregister methods.
     */
    private external fun setPBXModuleListenerImpl(nativeHandler: Long, nativeHandlerListener: Long)

    private external fun removePBXModuleListenerImpl(
        nativeHandler: Long,
        nativeHandlerListener: Long
    )

    /**
     * Its result is passed straight back by loadSIPService.
     */
    private external fun loadSIPServiceImpl(nativeHandler: Long): Boolean
    /**
     * Receives the userId from initModuleForPushCall as jid and the serialized configuration proto
     * as byteArray.
     */
    private external fun initModuleForPushCallImpl(
        nativeHandle: Long,
        jid: String?,
        byteArray: ByteArray?
    ): Boolean
}
