/*
 * Wraps the native desk-phone speed-dial key service behind a handle, and every call is skipped
 * when that handle is 0. A listener UI is initialized on demand and its native sink registered.
 * requestSpeedDialKeyList then asks native for the list, and getSpeedDialKeyList reads it back as
 * protobuf bytes converted to DeskPhoneKey objects.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos
import us.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.DeskPhoneKey
import us.zoom.proguard.DeskPhoneKeyConverter
import us.zoom.proguard.Logger2

class IPBXKeysPositionsService(val nativeHandler: Long) {
    companion object {
        const val TAG = "IPBXKeysPositionsService"
    }

    fun setListener(l: IPBXKeysPositionsServiceUI) {
        if (nativeHandler == 0L) {
            return
        } else {
            // Because of short-circuiting, init() runs only for an uninitialized listener, and
            // registration is skipped when init() returns 0.
            if (l.initialized() || (l.init() != 0L)) {
                setListenerImpl(nativeHandler, l.getMNativeHandler())
            }
        }
    }

    fun clearListener(l: IPBXKeysPositionsServiceUI) {
        if (nativeHandler == 0L) {
            return
        } else {
            // Only the service handle is passed to native; the listener is used just to check its
            // state.
            if (l.initialized()) {
                clearListenerImpl(nativeHandler)
            }
        }
    }

    fun requestSpeedDialKeyList(lazyMode: Boolean, delayMillis: Int, invokeReason: Int):Int {
        if (nativeHandler == 0L) {
            // With no handle, the fixed code 14 is returned instead of a native result.
            return 14
        } else {
            return requestSpeedDialKeyListImpl(nativeHandler, lazyMode, delayMillis, invokeReason)
        }
    }

    fun getSpeedDialKeyList(): List<DeskPhoneKey>? {
        if (nativeHandler == 0L) {
            return null
        }
        val buffer=getSpeedDialKeyListImpl(nativeHandler)
        var retKeyList: List<DeskPhoneKey>? = null
        // A null or empty buffer leaves retKeyList null, so callers get null for no data and for a
        // parse failure alike, never an empty list.
        if (buffer != null && buffer.isNotEmpty()) {
            try {
                val proto =
                    PhoneProtos.PBXDeskPhoneKeyListProto.parseFrom(buffer)
                retKeyList = DeskPhoneKeyConverter.toKeyList(proto)
            } catch (e: InvalidProtocolBufferException) {
                Logger2.error(TAG, e,"[getSpeedDialKeyList] exception")
                return null
            }
        }
        return retKeyList
    }

    private external fun setListenerImpl(nativeHandler: Long, sinkUINative: Long)
    private external fun clearListenerImpl(nativeHandler: Long)
    private external fun requestSpeedDialKeyListImpl(nativeHandler: Long, lazyMode: Boolean, delayMillis: Int, invokeReason: Int):Int
    private external fun getSpeedDialKeyListImpl(nativeHandler: Long): ByteArray?
}
