/*
 * Variant of the merge-select dialog tied to one call. The merge bean, the monitoring check, the
 * caller names, the peer list and the caller count are all derived from mCallId.
 */
package com.belrozo.videobox.view.merge

import android.content.Context
import com.belrozo.videobox.sip.monitor.SipCallMonitor
import com.belrozo.videobox.sip.server.CmmSIPCallManager
import us.zoom.proguard.MergeCallInfo

class PbxMergeCallSelectDialog(
        private val mContext: Context,
        private val mCallId: String,
        private val mIsFromLine: Boolean
) : PbxMergeSelectDialog(mContext, "", mIsFromLine) {

    override fun initMergeBean() {
        mergeBean = MergeCallInfo(mCallId, 0)
    }

    /**
     * Looks up the call item for mCallId and asks the call monitor whether that call is monitored.
     */
    override fun isCallMonitored() =
            SipCallMonitor.getInstance().isMonitoredCall(CmmSIPCallManager.getInstance().getCallItemById(mCallId))

    override fun updateCallerNames() {
        mergeCall_callerName.text = getCallDisplayName(mCallId)
        mergeCall_calleeName.text = getSelfDisplayName(mCallId)
    }

    fun getCallId(): String {
        return mCallId
    }

    /**
     * The selected line call id is ignored, and the peer callers shown are always those of
     * mCallId.
     */
    override fun onLineCallSelected(lineCallId: String?) {
        showPeerCallers(mCallId)
    }

    override fun updateCallersCount() {
        updateCallersCountFor(mCallId)
    }
}
