/*
 * Wraps a native call-service handle. Each method checks that mNativeHandler is nonzero, then
 * forwards to a private external Impl that takes the handle as its first argument. When the handle
 * is zero, a method makes no native call and returns a neutral value: 0, false or null, or simply
 * does nothing. Most nullable string arguments also cause the call to be skipped. Protobuf values
 * cross the boundary as byte arrays, serialized by setRegisterInfo and parsed by getRegisterInfo.
 * setListener attaches the shared IAvayaCallServiceListenerUI instance's native handle and
 * initializes it on demand, while removeListener detaches it only if it is already initialized.
 */
package com.belrozo.videobox.sip.server

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.ptapp.PhoneProtos
import us.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.Logger2
import us.zoom.proguard.StringUtils2

@StabilityInferred(parameters = 0)
class IAvayaCallService internal constructor(mNativeHandler: Long) : NativeCallServiceBase(mNativeHandler) {

    companion object {
        private const val TAG = "IAvayaCallService"
    }

    /**
     * @brief   register
     */
    fun register() {
        // A zero handle means there is no native object, so register silently does nothing.
        if (mNativeHandler == 0L) return
        registerImpl(mNativeHandler)
    }

    /**
     *
     * @param phone_number : String
     * @return : Boolean
     * @brief set previous phone number for make call
     */
    override fun setPreviousCalloutPhonenumber(phone_number: String?): Boolean {
        if (mNativeHandler == 0L) return false
        // Unlike the other string-taking methods, a null number is not rejected here; it goes
        // through StringUtils2.safeString before crossing to native.
        return setPreviousCalloutPhonenumberImpl(mNativeHandler, StringUtils2.safeString(phone_number))
    }

    override fun getPreviousCalloutPhonenumber(): String? {
        if (mNativeHandler == 0L) return null
        return getPreviousCalloutPhonenumberImpl(mNativeHandler)
    }

    /*
     * meeting call =====================begin
     */
    override fun getMeetingState(): Int {
        // With no handle, reports 0 without consulting native.
        return if (mNativeHandler == 0L) 0
        else getMeetingStateImpl(mNativeHandler)
    }

    override fun notifyMeetingToTurnOnOffAudio(isOn: Boolean): Boolean {
        return if (mNativeHandler == 0L) {
            false
        } else notifyMeetingToTurnOnOffAudioImpl(mNativeHandler, isOn)
    }

    override fun stopCurrentMeet(): Boolean {
        // The short-circuit && makes sure stopCurrentMeetImpl is never called with a zero handle.
        return mNativeHandler != 0L && stopCurrentMeetImpl(mNativeHandler)
    }

    override fun setToggleAudioForUnHoldPromptAsReaded(readed: Boolean?) {
        if (mNativeHandler == 0L) {
            return
        }
        // The comparison with true turns both null and false into false before the value crosses
        // to native.
        setToggleAudioForUnHoldPromptAsReadedImpl(mNativeHandler, readed == true)
    }

    override fun isToggleAudioForUnHoldPromptReaded(): Boolean {
        return if (mNativeHandler == 0L) {
            false
        } else isToggleAudioForUnHoldPromptReadedImpl(mNativeHandler)
    }
    /*
     * meeting call =====================end
     */

    /**
     * @param index : int
     * @return long : CallItem
     * @brief   获取当前指定Index的Call
     */
    override fun getCallItemByIndex(index: Int): Long {
        // Returns 0 as the "no call item" value when there is no handle; otherwise it returns the
        // native item handle for that index.
        return if (mNativeHandler == 0L) 0 else getCallItemByIndexImpl(mNativeHandler, index)
    }

    /**
     * @param callId CallId
     * @return long : CallItem
     * @brief   获取当前指定CallId的Call
     */
    override fun getCallItemByCallId(callId: String?): Long {
        // A null callId returns 0 with no native lookup, the same result as a missing handle.
        return if (mNativeHandler == 0L || callId == null) 0
        else getCallItemByCallIDImpl(mNativeHandler, callId)
    }

    /**
     * @param integration : SipPhoneIntegration
     * @return : bool
     * @brief 设置当前sip info
     */
    override fun setRegisterInfo(integration: PhoneProtos.SipPhoneIntegration): Boolean {
        // The whole proto is serialized to bytes, and native decides whether the info is accepted.
        return mNativeHandler != 0L && setRegisterInfoImpl(mNativeHandler, integration.toByteArray())
    }

    /**
     * 获取当前register info
     * @return : SipPhoneIntegration 若为null，则表示当前没有register
     */
    override fun getRegisterInfo(): PhoneProtos.SipPhoneIntegration? {
        if (mNativeHandler == 0L) return null
        try {
            val raw: ByteArray? = getRegisterInfoImpl(mNativeHandler)
            // A null or empty byte array is treated as "not registered" and yields null. A parse
            // failure is logged and also yields null.
            if (raw != null && raw.isNotEmpty()) {
                return PhoneProtos.SipPhoneIntegration.parseFrom(raw)
            }
        } catch (e: InvalidProtocolBufferException) {
            Logger2.error(TAG, "getRegsiterInfo", e)
        }

        return null
    }

    override fun getLastRegistration(): Long {
        return if (mNativeHandler == 0L) 0
        else getLastRegistrationImpl(mNativeHandler)
    }

    override fun getUrlActionAPI(): ISIPUrlActionAPI? {
        if(mNativeHandler == 0L) return null
        // Native hands back a raw pointer; 0 becomes null, and any other value is wrapped in a
        // fresh ISIPUrlActionAPI on every call.
        val ptr: Long = getUrlActionAPIImpl(mNativeHandler)
        return if (ptr == 0L) null
        else ISIPUrlActionAPI(ptr)
    }

    override fun setListener() {
        if (mNativeHandler == 0L) {
            return
        }
        val listener: CallServiceListenerBase = IAvayaCallServiceListenerUI.instance

        // init() runs only when the listener is not yet initialized. On the first call,
        // initialized() is false, so init() runs, and if it returns 0 the method aborts without
        // attaching. On later calls, init() is skipped and the existing handle is passed.
        if (!listener.initialized() && listener.init() == 0L) {
            return
        }
        setListenerImpl(mNativeHandler, listener.mNativeHandler)
    }

    override fun removeListener() {
        if (mNativeHandler == 0L) {
            return
        }
        val listener: CallServiceListenerBase = IAvayaCallServiceListenerUI.instance
        // Removal never triggers init, so an uninitialized listener is left as it is.
        if (!listener.initialized()) {
            return
        }
        removeListenerImpl(mNativeHandler, listener.mNativeHandler)
    }

    fun acceptPushCall(gsid: String?, peerName: String?, peerNumber: String?) {
        // If any argument is null, the call is skipped entirely; native never receives a partial
        // set of values.
        if (mNativeHandler == 0L || gsid == null || peerName == null || peerNumber == null) return
        acceptPushCallImpl(mNativeHandler, gsid, peerName, peerNumber)
    }

    fun declinePushCall(gsid: String?) {
        if (mNativeHandler == 0L || gsid == null) return
        declinePushCallImpl(mNativeHandler, gsid)
    }

    fun notifyReceivedPushCall(decryptedPayload: String?) {
        if (mNativeHandler == 0L || decryptedPayload == null) return
        notifyReceivedPushCallImpl(mNativeHandler, decryptedPayload)
    }

    /**
     * Both strings must be non-null before the push token is forwarded.
     */
    fun setupPushToken(packageName: String?, deviceToke: String?) {
        if (mNativeHandler == 0L || packageName == null || deviceToke == null) return
        setupPushTokenImpl(mNativeHandler, packageName, deviceToke)
    }

    /**
     * Each external mirrors a public method above and receives the native handle that the public
     * method has already checked is nonzero.
     */
    private external fun setPreviousCalloutPhonenumberImpl(nativeHandle: Long, phonenumber: String?): Boolean
    private external fun getPreviousCalloutPhonenumberImpl(nativeHandle: Long): String?
    private external fun getMeetingStateImpl(nativeHandle: Long): Int
    private external fun notifyMeetingToTurnOnOffAudioImpl(nativeHandle: Long, isTurnOn: Boolean): Boolean
    private external fun stopCurrentMeetImpl(nativeHandle: Long): Boolean
    private external fun isToggleAudioForUnHoldPromptReadedImpl(nativeHandle: Long): Boolean
    private external fun setToggleAudioForUnHoldPromptAsReadedImpl(nativeHandle: Long, isReaded: Boolean): Boolean
    private external fun getCallItemByIndexImpl(nativeHandle: Long, index: Int): Long
    private external fun getCallItemByCallIDImpl(nativeHandle: Long, callID: String): Long
    private external fun setRegisterInfoImpl(nativeHandle: Long, buffer: ByteArray): Boolean
    private external fun getRegisterInfoImpl(nativeHandle: Long): ByteArray?
    private external fun getLastRegistrationImpl(nativeHandle: Long): Long
    private external fun getUrlActionAPIImpl(nativeHandle: Long): Long
    private external fun setListenerImpl(nativeHandle: Long, nativeListenerHandle: Long)
    private external fun removeListenerImpl(nativeHandle: Long, nativeListenerHandle: Long)
    private external fun registerImpl(nativeHandle: Long)
    private external fun acceptPushCallImpl(nativeHandle: Long, gsid: String, peerName: String, peerNumber: String)
    private external fun declinePushCallImpl(nativeHandle: Long, gsid: String)
    private external fun notifyReceivedPushCallImpl(nativeHandle: Long, payload: String)
    private external fun setupPushTokenImpl(nativeHandle: Long, packageName: String, deviceToke: String)

}
