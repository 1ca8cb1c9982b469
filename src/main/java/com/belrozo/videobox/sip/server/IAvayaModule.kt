/*
 * Wraps a native module handle and treats 0 as no module, so every method then returns early or
 * yields null. setModuleListener registers the shared IAvayaModuleListenerUI singleton,
 * initializing it first if needed, and then attaches the call-log listener. removeModuleListener
 * undoes both but never initializes the listener just to remove it.
 */
package com.belrozo.videobox.sip.server

class IAvayaModule(mNativeHandler: Long) : NativeModule(mNativeHandler) {

    private external fun getAvayaCallServiceImpl(nativeHandle: Long): Long

    private external fun getAvayaCallLogServiceImpl(nativeHandle: Long): Long

    private external fun setAvayaModuleListenerImpl(nativeHandle: Long, moduleListenerHandle: Long)

    private external fun removeAvayaModuleListenerImpl(nativeHandle: Long, moduleListenerHandle: Long)
    private external fun notifyUpdateAADSConfigurationImpl(nativeHandle: Long)
    private external fun notifyWebLoginImpl(nativeHandle: Long)

    override fun setModuleListener() {
        if (getNativeHandle() == 0L) {
            return
        }

        val instance = IAvayaModuleListenerUI.instance
        if (!instance.initialized() && instance.init() == 0L) {
            return
        }

        setAvayaModuleListenerImpl(getNativeHandle(), instance.mNativeHandler)
        // Runs only after the module listener is registered. When native code returns a 0 call-log
        // handle, this step is skipped.
        getAvayaCallLogService()?.setCallLogListener()
        // Make sure the Avaya service helper has been created
        CmmAvayaServiceHelper.instance
    }

    override fun removeModuleListener() {
        if (getNativeHandle() == 0L) {
            return
        }

        val instance = IAvayaModuleListenerUI.instance
        if (!instance.initialized()) {
            return
        }

        removeAvayaModuleListenerImpl(getNativeHandle(), instance.mNativeHandler)
        getAvayaCallLogService()?.removeCallLogListener()
    }

    /**
     * Each call wraps the returned handle in a new IAvayaCallService object. A 0 handle from
     * native code gives null rather than a wrapper around 0, and getAvayaCallLogService follows
     * the same rule.
     */
    override fun getCallService(): IAvayaCallService? {
        if (getNativeHandle() == 0L) {
            return null
        }

        return getAvayaCallServiceImpl(getNativeHandle()).takeIf { nativeHandle ->
            nativeHandle != 0L
        }?.let { nativeHandle ->
            IAvayaCallService(nativeHandle)
        }
    }

    fun getAvayaCallLogService(): IAvayaCallLogService? {
        if (getNativeHandle() == 0L) {
            return null
        }

        return getAvayaCallLogServiceImpl(getNativeHandle()).takeIf { nativeHandle ->
            nativeHandle != 0L
        }?.let { nativeHandle ->
            IAvayaCallLogService(nativeHandle)
        }
    }

    /**
     * Like requestWebLogin, this only forwards a notification to native code and returns nothing.
     */
    fun updateAADSConfiguration() {
        if (getNativeHandle() == 0L) {
            return
        }
        notifyUpdateAADSConfigurationImpl(getNativeHandle())
    }

    fun requestWebLogin() {
        if (getNativeHandle() == 0L) {
            return
        }
        notifyWebLoginImpl(getNativeHandle())
    }
}
