/*
 * Exposes voicemail filter settings, single voicemail items and shared-relationship data from a
 * native voicemail service identified by its handle. Every member first checks the handle and
 * returns a neutral value (0, false or null) when it is 0, so a wrapper built on a 0 handle does
 * nothing. Results that native code returns as protobuf bytes are parsed into PhoneProtos
 * messages. Parse failures are logged and turned into null.
 */
package com.belrozo.videobox.sip.server

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.proguard.Logger2
import us.zoom.proguard.VoiceMailItemBean

/**
 * Wraps the native voicemail service handle.
 */
@StabilityInferred(parameters = 0)
class CmmVoicemailService(private val nativeHandle: Long) {
    companion object {
        const val TAG = "CmmVoicemailService"
    }
    /**
     * Read-only access to the handle given at construction.
     */
    val nativHandle: Long
        get() = nativeHandle

    val voicemailSelectFilterType: Int
        get() {
            // Without a handle the result is 0, the same value native code could report, so this
            // getter alone cannot tell the two apart.
            if (nativeHandle == 0L) {
                return 0
            }
            return getVoicemailSelectFilterTypeImpl(nativeHandle)
        }

    fun hasAllLinesFilterChecked(): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return hasAllLinesFilterCheckedImpl(nativeHandle)
    }

    fun hasEnabledLineFilters(): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return hasEnabledLineFiltersImpl(nativeHandle)
    }

    fun isVoicemailFilterSelected(filterType: Int): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return isVoicemailFilterSelectedImpl(nativeHandle, filterType)
    }

    fun getVoiceMailItemByCallID(callId: String?): CmmSIPVoiceMailItem? {
        if (nativeHandle == 0L) {
            return null
        }
        // Both null and empty ids return null without calling native code.
        if (callId.isNullOrEmpty()) {
            return null
        }
        // Native code answers with an item handle, where 0 means no item and any other value is
        // wrapped in a new CmmSIPVoiceMailItem.
        val voiceMailItemByCallIDImpl =
            getVoiceMailItemByCallIDImpl(nativeHandle, callId)
        return if (voiceMailItemByCallIDImpl == 0L) {
            null
        } else CmmSIPVoiceMailItem(voiceMailItemByCallIDImpl)
    }

    fun setVoicemailSelectFilterType(filterType: Int, isSelected: Boolean): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        // The Boolean is the native result unchanged; false is also returned without a handle.
        return setVoicemailSelectFilterTypeImpl(nativeHandle, filterType, isSelected)
    }

    fun getVoiceMailItemBean(callId: String?): VoiceMailItemBean? {
        if (nativeHandle == 0L) {
            return null
        }
        if (callId.isNullOrEmpty()) {
            return null
        }
        val bytes =
            getVoiceMailItemBeanByCallIDImpl(nativeHandle, callId)
        // A null or zero-length byte array returns null before any parsing is tried.
        if (bytes.isNullOrEmpty()) {
            return null
        }
        // ret is a val assigned inside try, so the catch must return for the compiler to treat it
        // as definitely assigned.
        val ret: PhoneProtos.PBXVoiceMailHistoryProto
        try {
            ret = PhoneProtos.PBXVoiceMailHistoryProto.parseFrom(
                bytes
            )
        } catch (e: Exception) {
            Logger2.error(TAG, e, "[getVoiceMailItemBeanByCallID]")
            return null
        }
        return VoiceMailItemBean.fromProto(ret)
    }

    val voicemailSharedRelationships: List<PhoneProtos.CmmSIPVoiceMailSharedRelationshipProto>?
        get() {
            if (nativeHandle == 0L) {
                return null
            }
            val voicemailSharedRelationshipsImpl =
                getVoicemailSharedRelationshipsImpl(nativeHandle)
            // Empty bytes and a parse failure both end in null rather than an empty list; only
            // successfully parsed data yields relationshipListList, which may itself be empty.
            if (!voicemailSharedRelationshipsImpl.isNullOrEmpty()) {
                var ret: PhoneProtos.CmmSIPVoiceMailSharedRelationshipProtoList? = null
                try {
                    ret = PhoneProtos.CmmSIPVoiceMailSharedRelationshipProtoList
                        .parseFrom(voicemailSharedRelationshipsImpl)
                } catch (e: Exception) {
                    Logger2.error(
                        TAG,
                        e,
                        "[getVoicemailSharedRelationships]"
                    )
                }
                return ret?.relationshipListList
            }
            return null
        }
    private external fun getVoicemailSelectFilterTypeImpl(nativeHandler: Long): Int

    private external fun hasAllLinesFilterCheckedImpl(nativeHandler: Long): Boolean

    private external fun hasEnabledLineFiltersImpl(nativeHandler: Long): Boolean

    private external fun isVoicemailFilterSelectedImpl(
        nativeHandler: Long,
        filterType: Int
    ): Boolean

    private external fun getVoiceMailItemByCallIDImpl(
        nativeHandler: Long,
        callId: String?
    ): Long

    private external fun setVoicemailSelectFilterTypeImpl(
        nativeHandler: Long,
        filterType: Int,
        isSelected: Boolean
    ): Boolean

    private external fun getVoiceMailItemBeanByCallIDImpl(
        nativeHandler: Long,
        callId: String?
    ): ByteArray?

    private external fun getVoicemailSharedRelationshipsImpl(nativeHandler: Long): ByteArray?

    private external fun setEventSinkImpl(nativeHandler: Long, sinkUINative: Long)

    private external fun removeEventSinkImpl(nativeHandler: Long, sinkUINative: Long)
}
