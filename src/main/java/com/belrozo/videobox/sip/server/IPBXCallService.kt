/*
 * Wraps a native PBX call service, reached through the handle given to the constructor, and turns
 * Kotlin arguments into what the external functions take: protobuf messages serialized to byte
 * arrays, and nullable strings passed through StringUtils2.safeString. Every public member checks
 * the handle first and returns false, 0, null or an empty string when it is 0, so no external
 * function is called with a zero handle. Call items come back as raw Long pointers, with 0 as the
 * empty result. Controller properties wrap a nonzero native pointer in a new Kotlin object.
 * setListener and removeListener attach and detach the native sink of the
 * IPBXCallServiceListenerUI singleton.
 */
package com.belrozo.videobox.sip.server

import android.text.TextUtils
import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.sip.server.conference.ISIPConferenceControllerAPI
import us.zoom.proguard.CallPeerBean
import us.zoom.proguard.Logger2
import us.zoom.proguard.StringUtils2

class IPBXCallService(mNativeHandler: Long) : ICallService(mNativeHandler) {

    /**
     * Builds a CmmCallPeerDataProto from the bean and passes the bean's userData bytes alongside
     * it as extInfo; unlike inboundCallPushPickup, it also copies emCallActionType, flags and the
     * optional nomadic and CDR messages.
     */
    fun callPeer(bean : CallPeerBean) : Boolean{
        if (getNativeHandler() == 0L) return false
        val callPeerBuilder = PhoneProtos.CmmCallPeerDataProto.newBuilder().
            setCountryCode(bean.countryCode).
            setPeerUri(StringUtils2.safeString(bean.peerUri)).
            setNumberType(bean.numberType).
            setPeerName(StringUtils2.safeString(bean.peerName)).
            setPushCallActionType(bean.pushCallActionType).
            setEmCallType(bean.emCallType).
            setEmCallActionType(bean.emCallActionType).
            setPeerLocation(StringUtils2.safeString(bean.peerLocation)).
            setFlags(bean.flags)
        // extInfo stays null when the bean has no userData, and the external function takes a
        // nullable array, so no empty array is made here.
        var extInfo = bean.userData?.toByteArray()
        // Optional sub-messages are set only when present, because protobuf-java builder setters
        // throw on null.
        bean.nomadicInfo?.let {
            callPeerBuilder.nomadicInfo = it
        }
        bean.cdrInfo?.let {
            callPeerBuilder.cdrInfo = it
        }
        return callPeerWithDataImpl(getNativeHandler(), callPeerBuilder.build().toByteArray(), extInfo)
    }

    override fun getCallItemByCallId(callId: String?): Long {
        // A null or empty id returns 0 without a native call, the same value returned when the
        // handle is 0.
        if (callId.isNullOrEmpty()) {
            return 0L
        }
        return if (getNativeHandler() == 0L) 0L else getCallItemByCallIDImpl(getNativeHandler(), StringUtils2.safeString(callId))
    }

    fun switchCallToCarrier(callId: String?, pstn: String?): Boolean {
        // Both ids must be non-empty, and these checks run before the handle is consulted, so a
        // missing id gives false even with a live handle.
        if (StringUtils2.isEmpty(callId)) return false
        if (StringUtils2.isEmpty(pstn)) return false
        return if (getNativeHandler() == 0L) false else switchCallToCarrierImpl(
            getNativeHandler(),
            StringUtils2.safeString(callId),
            StringUtils2.safeString(pstn)
        )
    }

    /**
     * Unlike the lookups above, the ids are non-null parameters and are passed through with no
     * emptiness check.
     */
    fun dropVoicemail(callId: String, fileId: String): Boolean {
        if (getNativeHandler() == 0L) {
            return false
        }
        return dropVoicemailImpl(getNativeHandler(), callId, fileId)
    }

    /**
     * 拾起停靠的电话
     * @param lineCallId 线路id
     * @param data 停靠电话
     */
    fun pickupParkedCall(lineCallId: String, data: PhoneProtos.CmmCallParkParam): Boolean {
        // The park parameters cross to native only as the serialized CmmCallParkParam bytes.
        if (getNativeHandler() == 0L) return false
        return pickupParkedCallImpl(getNativeHandler(), lineCallId, data.toByteArray())
    }

    fun getCallItemByMonitorId(monitorId: String?): Long {
        if (StringUtils2.isEmpty(monitorId)) {
            return 0L
        }
        return if (getNativeHandler() == 0L) 0 else getCallItemByMonitorIDImpl(getNativeHandler(), StringUtils2.safeString(monitorId))
    }

    override fun getCallItemByIndex(index: Int): Long {
        // Negative indexes give 0 without a native call; no upper bound is checked here.
        if (index < 0) {
            return 0L
        }
        return if (getNativeHandler() == 0L) 0 else getCallItemByIndexImpl(getNativeHandler(), index)
    }

    /**
     * Answers an incoming call that was announced by push. Peer data, redirect info and CDR info
     * are each serialized. The nullable identifiers go through safeString, while calledNumber and
     * toLineId are non-null and passed as they are. thirdType fills the external parameter named
     * callPushLoopCount.
     */
    fun inboundCallPushPickup(
        bean : CallPeerBean,
        redirect: NosSIPCallItem.RedirectInfo?,
        sId: String?,
        serverId: String?,
        siplb: String?,
        traceId: String?,
        toSipUri: String?,
        calledNumber: String,
        toLineId: String,
        thirdType: Int,
        attestLevel: Int,
        callOptions: Long,
        cdrInfoProto: PhoneProtos.CmmSIPCallCDRInfoProto?): Boolean {
        if (getNativeHandler() == 0L) return false

        val callPeerBuilder = PhoneProtos.CmmCallPeerDataProto.newBuilder().
        setCountryCode(bean.countryCode).
        setPeerUri(StringUtils2.safeString(bean.peerUri)).
        setNumberType(bean.numberType).
        setPeerName(StringUtils2.safeString(bean.peerName)).
        setPushCallActionType(bean.pushCallActionType).
        setEmCallType(bean.emCallType).
        setPeerLocation(StringUtils2.safeString(bean.peerLocation))

        // A missing redirect becomes ByteArray(0), not null, so the external function always
        // receives an array, for example redirect == null sends zero bytes.
        val redirectInfo = if (redirect == null) ByteArray(0) else PhoneProtos.CmmSIPCallRedirectInfoProto.newBuilder().
            setLastType(redirect.lastType).
            setLastNumber(StringUtils2.safeString(redirect.lastNumber)).
            setLastName(StringUtils2.safeString(redirect.lastName)).
            setEndType(redirect.endType).
            setEndNumber(StringUtils2.safeString(redirect.endNumber)).
            setEndName(StringUtils2.safeString(redirect.endName)).
            setEndExtId(StringUtils2.safeString(redirect.endExtId)).build().toByteArray()

        // Same rule as the redirect: null CDR info is sent as an empty array rather than
        // serialized.
        val bytesCdrInfoProto = if(cdrInfoProto == null) ByteArray(0) else cdrInfoProto.toByteArray()

        return inboundCallPushPickupImpl(
            getNativeHandler(), callPeerBuilder.build().toByteArray(), redirectInfo,
            StringUtils2.safeString(sId), StringUtils2.safeString(serverId),
            StringUtils2.safeString(siplb), StringUtils2.safeString(traceId),
            StringUtils2.safeString(toSipUri), calledNumber, toLineId,
            thirdType, attestLevel, callOptions, bytesCdrInfoProto)
    }

    fun inboundCallPushRelease(action: Int, sid: String, peerUri: String?, serverId: String?,
                               siplb: String?, traceId: String?, phoneAction: Int,
                               cdrInfoProto: PhoneProtos.CmmSIPCallCDRInfoProto?): Boolean {
        if (getNativeHandler() == 0L) return false
        // setCdrInfo does not accept null, so a missing proto becomes the default instance, which
        // has no fields set.
        val cdrInfo = cdrInfoProto ?: PhoneProtos.CmmSIPCallCDRInfoProto.getDefaultInstance()

        val pushCallRelease = PhoneProtos.CmmPushReleaseRequestProto.newBuilder()
            .setPushCallActionType(action)
            .setSid(StringUtils2.safeString(sid))
            .setPeerUri(StringUtils2.safeString(peerUri))
            .setServerId(StringUtils2.safeString(serverId))
            .setSiplb(StringUtils2.safeString(siplb))
            .setTraceId(StringUtils2.safeString(traceId))
            .setPhoneCallAction(phoneAction)
            .setCdrInfo(cdrInfo)
            .build()


        pushCallRelease?.let {
            return inboundCallPushReleaseImpl(getNativeHandler(), pushCallRelease.toByteArray())
        } ?: return false
    }

    /**
     * An empty or null sid gives false before the handle is checked, the same result as having no
     * handle.
     */
    fun inboundCallPushDuplicateCheck(sid: String?): Boolean {
        if (StringUtils2.isEmpty(sid)) {
            return false
        }
        return if (getNativeHandler() == 0L) false else inboundCallPushDuplicateCheckImpl(getNativeHandler(), StringUtils2.safeString(sid))
    }

    /**
     * Every string goes through safeString, so null log fields never reach native as null;
     * nRecvPushElapse is passed unchanged.
     */
    fun printPushCallLog(type: Int, time: String?, sid: String?, traceId: String?, failReason: String?, nRecvPushElapse: Long): Boolean {
        if (getNativeHandler() == 0L) return false
        return printPushCallLogImpl(
            getNativeHandler(),
            type,
            StringUtils2.safeString(time),
            StringUtils2.safeString(sid),
            StringUtils2.safeString(traceId),
            StringUtils2.safeString(failReason),
            nRecvPushElapse
        )
    }

    fun lockCall(callId: String, block: Boolean): Boolean {
        if (getNativeHandler() == 0L) return false
        return lockCallImpl(getNativeHandler(), callId, block)
    }

    fun requestAudioVoicemail(callId: String): Boolean {
        if (getNativeHandler() == 0L) return false
        return requestAudioVoicemailImpl(getNativeHandler(), callId)
    }

    /**
     * Inside run, the receiver is the listener singleton, so initialized() and getMNativeHandler()
     * are looked up on it first. Removal happens only when that listener reports itself
     * initialized.
     */
    fun removeListener() {
        if (getNativeHandler() == 0L) return
        IPBXCallServiceListenerUI.getInstance().run {
            if (initialized()) {
                removePBXCallServiceListenerImpl(getNativeHandler(), getMNativeHandler())
            }
        }
    }

    fun setListener() {
        if (getNativeHandler() == 0L) return
        IPBXCallServiceListenerUI.getInstance().run {
            // The listener is initialized lazily. An uninitialized one is init()ed, and a 0 result
            // stops registration so no zero sink is passed. An already initialized listener skips
            // init.
            if (!initialized() && (init() == 0L)) return
            setPBXCallServiceListenerImpl(getNativeHandler(), getMNativeHandler())
        }
    }

    fun requestSyncCallQualityFeedback(callId: String, flag: Int, comment: String): Boolean {
        // The arguments go to native unchanged, with no null or emptiness checks.
        return if (getNativeHandler() == 0L) false else requestSyncCallQualityFeedbackImpl(getNativeHandler(), callId, flag, comment)
    }

    val compliantMeetingCallId: String?
        get() {
            // Without a handle this gives an empty string rather than null, even though the
            // property type is nullable.
            return if (getNativeHandler() == 0L) "" else getCallIDForCompliantMeetingAutoCallImpl(getNativeHandler())
        }

    /**
     * A null proto is rejected before the handle check. callId may be null and is normalized with
     * safeString.
     */
    fun notifyCDRInfoChange(callId: String?, pbxCDRInfoProto: PhoneProtos.CmmSIPCallCDRInfoProto?): Boolean {
        if (pbxCDRInfoProto == null) return false
        if (getNativeHandler() == 0L) return false
        Logger2.debug(ICallService.TAG, "notifyCDRInfoChange: isallow:" + pbxCDRInfoProto.isAllowAccessLocation)
        return notifyCDRInfoChangeImpl(getNativeHandler(), StringUtils2.safeString(callId), pbxCDRInfoProto.toByteArray())
    }

    fun notifyIPDRInfoChange(ipdrInfoProto: PhoneProtos.CmmSIPCallIPDRInfoProto?): Boolean {
        if (ipdrInfoProto == null) return false
        if (getNativeHandler() == 0L) return false
        return notifyIPDRInfoChangeImpl(getNativeHandler(), ipdrInfoProto.toByteArray())
    }

    fun aiCallSummary(callId: String?, operate: Int): Boolean {
        if (TextUtils.isEmpty(callId)) return false
        // The !! cannot fail here, because TextUtils.isEmpty returns false only for non-null,
        // non-empty text.
        return if (getNativeHandler() == 0L) false else aiCallSummaryImpl(getNativeHandler(), callId!!, operate)
    }

    /**
     * Each read asks native for the controller pointer and wraps a nonzero pointer in a new
     * ICallRecordingController, so two reads give two distinct objects; a 0 pointer gives null.
     * The four properties below follow the same pattern.
     */
    val recordingController: ICallRecordingController?
            get() {
                if (getNativeHandler() == 0L) return null
                val n = getRecordingControllerImpl(getNativeHandler())
                return if (n == 0L) null else ICallRecordingController(n)
            }
    val e2EECallController: IE2EECallController?
            get() {
                if (getNativeHandler() == 0L) return null
                val n = getE2EECallControllerImpl(getNativeHandler())
                return if (n == 0L) null else IE2EECallController(n)
            }
    val handoffCallController: IHandoffCallController?
            get() {
                if (getNativeHandler() == 0L) return null
                val n = getHandoffCallControllerImpl(getNativeHandler())
                return if (n == 0L) null else IHandoffCallController(n)
            }
    val conferenceControllerAPI: ISIPConferenceControllerAPI?
            get() {
                if (getNativeHandler() == 0L) return null
                val n = getConferenceControllerAPIImpl(getNativeHandler())
                return if (n == 0L) null else ISIPConferenceControllerAPI(n)
            }
    val liveTranscriptionCallController: ILiveTranscriptionCallController?
            get() {
                if (getNativeHandler() == 0L) return null
                val n = getLiveTranscriptionCallControllerImpl(getNativeHandler())
                return if (n == 0L) null else ILiveTranscriptionCallController(n)
            }


    // CALL-SERVICE的函数
    private external fun getCallItemByCallIDImpl(nativeHandler: Long, callId: String?): Long
    private external fun switchCallToCarrierImpl(
        nativeHandler: Long,
        callId: String?,
        pstn: String?
    ): Boolean

    private external fun dropVoicemailImpl(
        nativeHandler: Long,
        callId: String,
        fileId: String
    ): Boolean

    private external fun pickupParkedCallImpl(
        nativeHandle: Long, lineCallId: String,
        data: ByteArray
    ): Boolean

    private external fun getCallItemByMonitorIDImpl(
        nativeHandler: Long,
        monitorId: String?
    ): Long


    private external fun getCallItemByIndexImpl(nativeHandler: Long, index: Int): Long

    /**
     * External parameters are matched to the native function by position and JNI type signature,
     * so reordering or retyping them breaks the binding; thirdType arrives in the
     * callPushLoopCount slot.
     */
    private external fun inboundCallPushPickupImpl(
        nativeHandler: Long,
        callPeerData: ByteArray,
        pbxRedirectInfo: ByteArray,
        callid: String?,
        serverID: String?,
        sipLb: String?,
        strTraceInfo: String?,
        uri: String?,
        number: String?,
        lineId: String?,
        callPushLoopCount: Int,
        nAttestLevel: Int,
        nCallOption: Long,
        bytesCdrInfoProto: ByteArray?
    ): Boolean
    private external fun callPeerWithDataImpl(nativeHandle: Long, data: ByteArray, extInfo: ByteArray?): Boolean


    private external fun inboundCallPushReleaseImpl(nativeHandler: Long, data: ByteArray): Boolean

    private external fun lockCallImpl(nativeHandler: Long, callId: String?, locked: Boolean): Boolean

    private external fun setPBXCallServiceListenerImpl(
        nativeHandler: Long,
        sinkUINative: Long,
    )

    private external fun removePBXCallServiceListenerImpl(
        nativeHandler: Long,
        sinkUINative: Long,
    )

    private external fun inboundCallPushDuplicateCheckImpl(nativeHandler: Long, callid: String?): Boolean
    private external fun requestSyncCallQualityFeedbackImpl(nativeHandler: Long, callId: String?, flag: Int, comment: String?): Boolean
    private external fun getCallIDForCompliantMeetingAutoCallImpl(nativeHandler: Long): String
    private external fun notifyCDRInfoChangeImpl(
        nativeHandler: Long,
        callId: String?,
        pbxCDRInfoProto: ByteArray
    ): Boolean

    private external fun notifyIPDRInfoChangeImpl(
        nativeHandler: Long,
        ipdrInfoProto: ByteArray
    ): Boolean

    private external fun printPushCallLogImpl(
        nativeHandler: Long,
        type: Int,
        time: String?,
        sid: String?,
        traceId: String?,
        failReason: String?,
        nRecvPushElapse: Long
    ): Boolean

    private external fun requestAudioVoicemailImpl(nativeHandler: Long, callId: String): Boolean
    private external fun aiCallSummaryImpl(
        nativeHandler: Long,
        callId: String,
        operate: Int
    ): Boolean

    // 获取ICallRecordingController
    private external fun getRecordingControllerImpl(nativeHandler: Long): Long
    private external fun getE2EECallControllerImpl(nativeHandler: Long): Long
    private external fun getHandoffCallControllerImpl(nativeHandler: Long): Long
    private external fun getConferenceControllerAPIImpl(nativeHandler: Long): Long
    private external fun getLiveTranscriptionCallControllerImpl(nativeHandler: Long): Long
}
