/*
 * Wraps a native block and spam lookup service identified by mNativeHandler. Each public method
 * first checks the handle, then forwards it with the phone number or numbers to the matching
 * native function. When the handle is 0, every lookup returns 0 and every other call does nothing,
 * so native code is never reached without a handle. An event sink must be initialized before
 * registration, because its own native handle is what gets passed down.
 */
package com.belrozo.videobox.sip.server.history

class CmmBlockService(
    val mNativeHandler: Long
) {
    private external fun getBlockLevelImpl(nativeHandle: Long, phoneNumber: String?): Int
    private external fun getBlockTypeImpl(nativeHandle: Long, phoneNumber: String?): Int
    private external fun getSpamLevelImpl(nativeHandle: Long, phoneNumber: String?): Int
    private external fun getSpamTypeImpl(nativeHandle: Long, phoneNumber: String?): Int
    private external fun setEventSinkImpl(nativeHandle: Long, nativeSinkUI: Long)
    private external fun removeEventSinkImpl(nativeHandle: Long, nativeSinkUI: Long)
    private external fun subscribeImpl(nativeHandle: Long, numbers: List<String>)
    private external fun unSubscribeImpl(nativeHandle: Long, numbers: List<String>)
    private external fun clearSubscriptionImpl(nativeHandle: Long)

    fun getSpamLevel(number: String): Int {
        // A zero handle yields 0, the same value all four lookups use in this case, so a caller
        // cannot tell it apart from a native result of 0.
        if (mNativeHandler == 0L) return 0
        return getSpamLevelImpl(mNativeHandler, number)
    }

    fun getSpamType(number: String): Int {
        if (mNativeHandler == 0L) return 0
        return getSpamTypeImpl(mNativeHandler, number)
    }

    fun getBlockLevel(number: String): Int {
        if (mNativeHandler == 0L) return 0
        return getBlockLevelImpl(mNativeHandler, number)
    }

    fun getBlockType(number: String): Int {
        if (mNativeHandler == 0L) return 0
        return getBlockTypeImpl(mNativeHandler, number)
    }

    fun setEventSink(l: CmmBlockServiceSinkUI) {
        if (mNativeHandler == 0L) return
        // An uninitialized sink is initialized first; give up if that fails.
        if (!l.initialized() && l.init() == 0L) return
        this.setEventSinkImpl(mNativeHandler, l.mNativeHandler)
    }

    fun removeEventSink(l: CmmBlockServiceSinkUI) {
        // Removal needs both handles to be nonzero; an uninitialized sink is ignored rather than
        // passed down with a 0 handle.
        if (mNativeHandler != 0L && l.initialized()) {
            this.removeEventSinkImpl(mNativeHandler, l.mNativeHandler)
        }
    }

    fun subscribe(numbers: List<String>) {
        if (mNativeHandler == 0L) return
        // The list is handed over unchanged; this class does no de-duplication or empty-list
        // check.
        this.subscribeImpl(mNativeHandler, numbers)
    }

    fun unSubscribe(numbers: List<String>) {
        if (mNativeHandler == 0L) return
        this.unSubscribeImpl(mNativeHandler, numbers)
    }

    fun clearSubscription() {
        if (mNativeHandler == 0L) return
        // Takes no numbers, so it is not tied to any particular list given to subscribe.
        this.clearSubscriptionImpl(mNativeHandler)
    }

    companion object {
        const val TAG = "CmmBlockService"
    }
}
