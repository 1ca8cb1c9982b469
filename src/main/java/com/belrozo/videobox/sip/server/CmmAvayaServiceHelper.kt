/*
 * Bridges Avaya call-log and module events to the SIP layer and offers call-history edits on the
 * Avaya call-log service. The instance registers its two listeners when it is created. A reboot
 * event restarts SIP, and every call-log event ends by firing OnNotifyCallHistoryUpdated. The
 * delete and update methods each look up the Avaya module through CmmSIPModuleManager and return
 * false whenever the module, its call-log service or the input is missing.
 */
package com.belrozo.videobox.sip.server

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.sip.CallHistory
import com.belrozo.videobox.sip.CallHistoryMgr
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import us.zoom.proguard.Logger2
import us.zoom.proguard.SingletonProvider

@StabilityInferred(parameters = 8)
class CmmAvayaServiceHelper {

    companion object {
        private const val TAG = "CmmAvayaServiceHelper"

        private val instance: Lazy<CmmAvayaServiceHelper> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CmmAvayaServiceHelper() }

        @JvmStatic
        fun getInstance(): CmmAvayaServiceHelper = instance.value
    }

    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    private val moduleListener: IAvayaModuleListenerUI.AvayaModuleListener =
        object : IAvayaModuleListenerUI.AvayaModuleListener {
            override fun onReboot() {
                Logger2.log(TAG, "OnReboot")
                reboot()
            }
        }

    private val callLogListener: IAvayaCallLogServiceListenerUI.IAvayaCallLogServiceListener =
        object : IAvayaCallLogServiceListenerUI.IAvayaCallLogServiceListener {
            override fun onNewCallLog(data: PhoneProtos.CallHistoryProto) {
                // A proto that CallHistory.fromProto cannot turn into a history skips this block,
                // yet the update notification below still fires.
                CallHistory.fromProto(data)?.let { history ->
                    if (history.state == 1) {
                        // Runs only for a history in state 1, before any display-name work.
                        ISIPCallRepositoryEventSinkListenerUI.getInstance().OnMissedCallHistoryChanged(0)
                    }

                    val buddyJid = history.buddyJid
                    // Only a history without a buddy JID gets its display name resolved; if
                    // updateZOOMDisplayName fills the JID in, the enriched record is written back
                    // through updateCallHistory, otherwise nothing is stored.
                    if (buddyJid.isNullOrBlank()) {
                        history.updateZOOMDisplayName()
                        if (!history.buddyJid.isNullOrBlank()) {
                            updateCallHistory(history)
                        }
                    }
                }
                notifyCallHistoryUpdated()
            }

            override fun onCallHistoryDeleted(
                errorCode: Int,
                inputList: MutableList<PhoneProtos.DeleteCallHistoryInput>,
            ) {
                notifyCallHistoryUpdated()
            }

            override fun onCallHistoryRefreshed(historyList: MutableList<PhoneProtos.CallHistoryProto>) {
                notifyCallHistoryUpdated()
            }

            override fun onAllCallHistoryDeleted(errorCode: Int) {
                notifyCallHistoryUpdated()
            }
        }

    /**
     * Registering in init means both listeners are attached as soon as the instance is first
     * built.
     */
    init {
        IAvayaModuleListenerUI.getInstance().addListener(moduleListener)
        IAvayaCallLogServiceListenerUI.getInstance().addListener(callLogListener)
    }

    fun deleteAllCallHistory(): Boolean {
        // getAvayaModule and getAvayaCallLogService may yield null, and any null in the chain ends
        // as false.
        return (SingletonProvider.get(CmmSIPModuleManager.Companion) as CmmSIPModuleManager)
            .getAvayaModule(false)
            ?.getAvayaCallLogService()
            ?.requestDeleteAllCallHistory()
            ?: false
    }

    fun deleteCallHistory(toDelete: CallHistory?): Boolean {
        // The null check on toDelete runs only after a call-log service is found, and a null item
        // returns false instead of sending a list that holds null.
        return (SingletonProvider.get(CmmSIPModuleManager.Companion) as CmmSIPModuleManager)
            .getAvayaModule(false)
            ?.getAvayaCallLogService()
            ?.requestDeleteCallHistories(listOf(toDelete ?: return false))
            ?: false
    }

    /**
     * An empty list also gives false, since requestDeleteCallHistories rejects it before calling
     * native code.
     */
    fun deleteCallHistories(selectedList: List<CallHistory>): Boolean {
        return (SingletonProvider.get(CmmSIPModuleManager.Companion) as CmmSIPModuleManager)
            .getAvayaModule(false)
            ?.getAvayaCallLogService()
            ?.requestDeleteCallHistories(selectedList)
            ?: false
    }

    /**
     * The item is converted with CallHistoryMgr.toCallHistoryProto before being handed on; a null
     * item returns false.
     */
    fun updateCallHistory(item: CallHistory?): Boolean {
        return (SingletonProvider.get(CmmSIPModuleManager.Companion) as CmmSIPModuleManager)
            .getAvayaModule(false)
            ?.getAvayaCallLogService()
            ?.updateCallHistory(CallHistoryMgr.toCallHistoryProto(item ?: return false))
            ?: false
    }

    private fun notifyCallHistoryUpdated() {
        IAvayaCallLogServiceListenerUI.getInstance().OnNotifyCallHistoryUpdated()
    }

    fun reboot() {
        val callManager = CmmSIPCallManager.getInstance()
        // Runs on the main thread: SIP is stopped and uninitialized, then reinitialized after a
        // 500 ms pause, with delay suspending the coroutine rather than blocking the main looper.
        MainScope().launch {
            callManager.stopSip()
            callManager.uninitSip()
            delay(500)
            callManager.initSip()
        }
    }
}
