/*
 * Shows a bottom sheet where the user picks another call or line call to merge with the current
 * one, then hands a MergeCallRequest to a registered MergeCallback. The constructor resolves the
 * current line call into a physical call id and a local/non-local flag. onCreate binds the views,
 * registers a line-manager listener, builds the candidate list and refreshes the header.
 * Participant counts for local calls are read directly, while counts for non-local line calls
 * start at zero and are filled in later, when OnQueryConferenceMemberList delivers results into
 * mNonLocalConfMap. The time recorded in onStart is used to report how long the sheet was open
 * when a merge is requested.
 */
package com.belrozo.videobox.view.merge

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.ptapp.ZmPTApp
import com.belrozo.videobox.sip.ZMPhoneSearchHelper
import com.belrozo.videobox.sip.monitor.SipCallMonitor
import com.belrozo.videobox.sip.server.CmmSIPCallManager
import com.belrozo.videobox.sip.server.CmmSIPFeatureUtils
import com.belrozo.videobox.sip.server.CmmSIPLineCallManager
import com.belrozo.videobox.sip.server.ISIPLineMgrEventSinkUI
import com.belrozo.videobox.sip.server.conference.ConferenceMergeManager
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialog
import us.zoom.proguard.CallersBottomSheet
import us.zoom.proguard.CallersFragment
import us.zoom.proguard.LineCallItemBean
import us.zoom.proguard.Logger2
import us.zoom.proguard.MergeCallInfo
import us.zoom.proguard.MergeCallRequest
import us.zoom.proguard.MergeSelectDialogBinding
import us.zoom.proguard.PbxCallUtils
import us.zoom.proguard.StringUtils2
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R

/**
 * Open so subclasses can override how the merge source is built, how the header is refreshed and
 * how the callers sheet opens. A null mLineCallId leaves mergeBean null, so the list stays empty
 * and both merge buttons only dismiss.
 */
open class PbxMergeSelectDialog(
    mContext: Context,
    mLineCallId: String?,
    mIsFromLine: Boolean
) : ZMPrismBottomSheetDialog(mContext), View.OnClickListener {

    companion object {
        const val TAG = "PbxMergeSelectDialog"
    }

    private val mContext = mContext
    private val lineCallId = mLineCallId
    private val isFromLine = mIsFromLine
    /**
     * 如果当前会议是本地会议，不做任何处理
     * 如果当前会议不是本地会议，将该会议添加合并的会议中
     * 将非本地会议添加到列表中，用于对非本地会议的主客信息进行查询
     */
    private val nonLocalLineCallIds = mutableListOf<String>()
    /**
     * Participant lists keyed by line call id, written only by the OnQueryConferenceMemberList
     * listener. It is read to show non-local caller counts and the callers sheet, and it stays
     * empty until the first query result arrives.
     */
    private val mNonLocalConfMap = hashMapOf<String, PhoneProtos.ConferenceParticipantListProto>()

    private lateinit var mListView: RecyclerView
    lateinit var cancelBtn: TextView
    lateinit var mergeCallCallerName: TextView
    lateinit var mCallersDialog: TextView
    lateinit var mArrow: AppCompatImageView
    lateinit var mergeBtn: Button
    lateinit var mergeAndHoldBtn: Button
    lateinit var mergeCalleeName: TextView

    var mergeBean: MergeCallInfo? = null
    /**
     * Starts as true but is always overwritten in init. It decides whether the header count comes
     * from the physical call or from mNonLocalConfMap.
     */
    private var isLocalCall = true
    private var mLineCallItemBean: LineCallItemBean? = null
    private var callersFragment: CallersFragment? = null

    private var callId: String? = null
    private var adapter: PbxMergeSelectAdapter? = null
    /**
     * Zero until onStart runs, and reset to zero after each duration report.
     */
    private var callStartTime = 0L
    private var callback: MergeCallback? = null

    /**
     * Runs before onCreate, so the views are not yet bound here. It only resolves ids: the
     * line-call bean, its physical call id and whether the line call is local. A non-local current
     * call is put first in nonLocalLineCallIds, so later member queries include it.
     */
    init {
        mLineCallItemBean = CmmSIPLineCallManager.getInstance().getLineCallItemBean(lineCallId)
        callId = mLineCallItemBean?.getCallId()
        isLocalCall = CmmSIPLineCallManager.getInstance().isLocalLineCall(lineCallId)
        if (!isLocalCall && !StringUtils2.isEmptyOrNull(lineCallId)) {
            nonLocalLineCallIds.add(lineCallId!!)
        }
    }

    /**
     * The selected row is the merge target and mergeBean is the source. If either is missing,
     * nothing is requested or reported, but the sheet is still dismissed. When both exist, the
     * duration is reported even if no callback was set.
     */
    private fun doMergeCall(isHold: Boolean) {
        val bean = adapter?.getItem(adapter!!.getSelectedPosition())
        val mergeCallInfo = mergeBean
        if (bean != null && mergeCallInfo != null) {
            val mergeCallRequest = MergeCallRequest(
                mergeCallInfo.getId(), mergeCallInfo.getType(), bean.callId, bean.type, isHold
            )
            callback?.onMergeRequested(mergeCallRequest, isFromLine)
            // Duration in whole seconds. For example, onStart at 10,000 ms and a merge at 73,500
            // ms gives 63,500 / 1000 = 63.
            reportCallDuration(
                lineCallId,
                ((System.currentTimeMillis() - callStartTime) / 1000).toInt()
            )
            Logger2.e(TAG, "doMergeCall ,bean: $mergeCallRequest")
        }
        dismiss()
    }

    /**
     * A local line call is mapped to its physical call and counted at once. A non-local one fires
     * an asynchronous member query and returns 0; the row is replaced with the real count when the
     * listener receives the result.
     */
    private fun getLineCallParticipantCount(lineCallId: String): Int {
        //本地线路的会议，直接获取本地参会者总数
        if (CmmSIPLineCallManager.getInstance().isLocalLineCall(lineCallId)) {
            val physicalCallId =
                CmmSIPLineCallManager.getInstance().getCallIdByLineCallId(lineCallId)
            return getCallParticipantCount(physicalCallId)
        }
        //非本地线路的会议，需要查询参会者总数
        queryConferenceMemberList(lineCallId)
        //查询后需要刷新，返回0
        return 0
    }

    /**
     * Falls back in order: call display name, then peer number (both inside getCallDisplayName),
     * then the bean's peer display name.
     */
    private fun getBeanDisplayName(bean: LineCallItemBean): String {
        var callName = getCallDisplayName(bean.getCallId())
        if (TextUtils.isEmpty(callName)) {
            callName = bean.getPeerDisplayName()
        }
        return callName
    }

    /**
     * The owner label is the localized "you" string when the current user owns the line call.
     * Otherwise it is the contact name found for the owner number, then the bean's owner name, and
     * finally an empty string.
     */
    private fun getBeanCallerLabel(bean: LineCallItemBean): String {
        val lineCall = CmmSIPLineCallManager.getInstance().getLineCallItem(bean.getLineCallId())
        if (lineCall?.isOwnedBySelf() == true) {
            return VideoBoxApplication.getNonNullInstance().getString(R.string.zm_qa_you)
        }
        var callName = ZMPhoneSearchHelper.getInstance().getDisplayNameByNumber(bean.getOwnerNumber(), false) ?: ""
        if (StringUtils2.isEmptyOrNull(callName)) {
            callName = bean.getOwnerName() ?: ""
        }
        return callName
    }

    /**
     * Never returns null. It uses the call manager's display name, then the call's peer number,
     * and returns an empty string when the call id is unknown.
     */
    fun getCallDisplayName(callId: String?): String {
        val callInfo = CmmSIPCallManager.getInstance().getCallItemByCallID(callId)
        var displayName = callInfo?.let { CmmSIPCallManager.getInstance().getCallItemDisplayName(it) }
        if (displayName == null) {
            displayName = ""
        }

        if (TextUtils.isEmpty(displayName)) {
            displayName = callInfo?.getPeerNumber() ?: ""
        }
        return displayName
    }

    /**
     * Always returns the formatted "you" label with the user's own name; the callId argument does
     * not change the result.
     */
    fun getSelfDisplayName(callId: String): String {
        return mContext.getString(R.string.zm_pbx_you_100064, ZmPTApp.getInstance().getUserApp().getMyName())
    }

    fun setMergeCallback(callback: MergeCallback) {
        this.callback = callback
    }

    /**
     * A monitored call takes its count from its monitor info, or 0 if that info is absent. Any
     * other call counts its conference node's participants. An unknown call, a call with no
     * conference node or one with no participant list all give 0.
     */
    fun getCallParticipantCount(callID: String?): Int {
        val call = CmmSIPCallManager.getInstance().getCallItemByCallID(callID)
        if (call != null && SipCallMonitor.getInstance().isMonitorCall(call)) {
            call.getMonitorInfo()?.let {
                return it.getParticipantCount()
            }
            return 0
        }
        val confNode = call?.getConferenceNode()
        if (confNode == null) return 0
        val confUserList = confNode.getParticipants()
        return confUserList?.size ?: 0
    }

    /**
     * Reports against the physical call id when the line-call bean resolves, otherwise against the
     * raw line call id. The last argument differs only by whether the sheet was opened from a
     * line.
     */
    private fun reportCallDuration(lineCallId: String?, callDuration: Int) {
        val bean = CmmSIPLineCallManager.getInstance().getLineCallItemBean(lineCallId)
        CmmSIPCallManager.getInstance().reportPbxEventWithDuration(
            bean?.getCallId() ?: lineCallId,
            30,
            2,
            5,
            46,
            if (isFromLine) 8 else 4,
            callDuration
        )
        // Cleared so that a stale start time is not reused if the sheet is shown again.
        callStartTime = 0L
    }

    /**
     * Rows with type 1 are line calls and rows with type 0 are physical calls. Tapping a row's
     * callers area opens the matching callers view, while selecting a row only refreshes the
     * merge-and-hold button. Line-call rows are added before call rows.
     */
    private fun initListView() {
        val listAdapter = PbxMergeSelectAdapter { item, _ ->
            //主客列表的点击
            //通话点击，查看主客列表
            if (item.type == 0) {
                showPeerCallers(item.callId)
            } else {
                showCallParticipants(item.callId)
            }
        }
        adapter = listAdapter
        this.adapter?.let {
            it.setOnItemClickListener(adapterListener)
            mListView.adapter = it
            val items = mutableListOf<PbxMergeSelectItem>()
            // Must run before the candidate lookup below, because every candidate is computed
            // relative to mergeBean.
            initMergeBean()
            mergeBean?.let { bean ->
                val callIdList =
                    if (CmmSIPFeatureUtils.isFeatureSupported(65L)) {
                        ConferenceMergeManager.getInstance().getCanMergedConfCallIds(bean)
                    } else {
                        ConferenceMergeManager.getInstance().getCanMergedCallIds(bean)
                    }
                val lineCallIds = ConferenceMergeManager.getInstance().getCanMergedNonLocalIds(bean)
                for (lineCallId in lineCallIds) {
                    // Each non-local candidate is collected before its count is requested, so the
                    // query that getLineCallParticipantCount starts includes it.
                    if (!CmmSIPLineCallManager.getInstance().isLocalLineCall(lineCallId)) {
                        nonLocalLineCallIds.add(lineCallId)
                    }

                    // Line call ids whose bean no longer resolves are silently left out of the
                    // list.
                    CmmSIPLineCallManager.getInstance().getLineCallItemBean(lineCallId)?.let { lineBean ->
                        val item = PbxMergeSelectItem(lineCallId, 1)
                        item.titleName = getBeanDisplayName(lineBean)
                        item.subTitleName = getBeanCallerLabel(lineBean)
                        item.callersNum = getLineCallParticipantCount(lineCallId)
                        items.add(item)
                    }
                }
                callIdList?.forEach { id ->
                    val item = PbxMergeSelectItem(id, 0)
                    item.titleName = getCallDisplayName(id)
                    item.subTitleName = getSelfDisplayName(id)
                    item.callersNum = getCallParticipantCount(id)
                    items.add(item)
                }
            }
            it.setData(items)
        }
    }

    private fun registerListener() {
        CmmSIPLineCallManager.getInstance().addListener(sinkListener)
    }

    /**
     * Receives asynchronous member-list results. It caches each participant list by line call id
     * and rebuilds matching type-1 rows with the new count.
     */
    private val sinkListener: ISIPLineMgrEventSinkUI.SimpleEventListener =
        object : ISIPLineMgrEventSinkUI.SimpleEventListener() {
            override fun OnQueryConferenceMemberList(
                pbxQueryConferenceMemberListResult: List<PhoneProtos.PBXQueryConferenceMemberListResultProto>?
            ) {
                super.OnQueryConferenceMemberList(pbxQueryConferenceMemberListResult)
                pbxQueryConferenceMemberListResult?.forEach { mNonLocalConfMap[it.lineCallId] = it.plist }
                adapter?.let { adapter ->
                    val items = adapter.getData()?.toMutableList()
                    // Every result is already cached above, whether or not any row matches it.
                    items?.forEachIndexed { index, item ->
                        pbxQueryConferenceMemberListResult?.forEach {
                            if (item.type == 1 && StringUtils2.isSameString(it.lineCallId, item.callId)) {
                                val lineCallItem = CmmSIPLineCallManager.getInstance().getLineCallItem(item.callId)
                                // A new item is built rather than the old one being changed, and
                                // only titles are copied over. A line call that is not a
                                // conference gets a count of 0 even when its list is present.
                                val newItem = PbxMergeSelectItem(
                                    item.callId, 1
                                )
                                newItem.titleName = item.titleName
                                newItem.subTitleName = item.subTitleName
                                newItem.callersNum = if (lineCallItem?.isConference() == true) it.plist.pListCount else 0
                                items[index] = newItem
                                Logger2.e(
                                    TAG,
                                    "OnQueryConferenceMemberList, change PbxMergeSelectItem info, old:$item, new:$newItem"
                                )
                            }
                        }
                    }
                    adapter.setData(items)
                }

                // The header is refreshed only when the cache has data. An empty result is just
                // logged, because updateCallersCount with an empty cache would send the query
                // again.
                if (mNonLocalConfMap.isNotEmpty()) {
                    updateCallersCount()
                } else {
                    Logger2.e(TAG, "OnQueryConferenceMemberList, error, mNonLocalConfMap no data")
                }
            }
        }

    private val adapterListener =
        object : PbxMergeSelectAdapter.OnItemClickListener {
            // Selecting a row can change whether merge-and-hold is allowed, so the button is
            // re-evaluated on every click.
            override fun onItemClick(item: PbxMergeSelectItem, position: Int) {
                refreshMergeAndHoldBtn()
            }
        }

    private fun updateCancelBtnDescription() {
        cancelBtn.setContentDescription(
            context.getString(
                R.string.zm_accessibility_button_99142,
                context.getString(R.string.zm_pbx_live_transcript_search_cancel_288876)
            )
        )
    }

    /**
     * The button is hidden unless both merge and merge-and-hold are enabled. When a row is
     * selected, it is also hidden if the current call is monitored. It stays enabled when there is
     * no adapter, no selection or no mergeBean. Otherwise the merge manager decides, using a
     * request built with hold set to true. For example, if both flags are on, the call is not
     * monitored and isMergeEnabled returns false, the button is shown but disabled.
     */
    private fun refreshMergeAndHoldBtn() {
        var doNotShowBtn = !(PbxCallUtils.isCallMergeEnabled() && PbxCallUtils.isMergeAndHoldEnabled())
        val isEnable = if (adapter == null) {
            true
        } else {
            val bean = adapter?.getItem(adapter!!.getSelectedPosition())
            if (bean != null) {
                doNotShowBtn = doNotShowBtn || isCallMonitored()
                mergeBean?.let {
                    val mergeSelect = MergeCallRequest(
                        it.getId(), it.getType(), bean.callId, bean.type, true
                    )
                    val enable = ConferenceMergeManager.getInstance().isMergeEnabled(mergeSelect)
                    Logger2.e(
                        TAG,
                        "updateMergeAndHoldBtn, doNotShowBtn:$doNotShowBtn,isEnableBtn:$enable"
                    )
                    enable
                } ?: true
            } else {
                true
            }
        }
        if (doNotShowBtn) {
            mergeAndHoldBtn.visibility = View.GONE
        } else {
            mergeAndHoldBtn.visibility = View.VISIBLE
        }
        mergeAndHoldBtn.isEnabled = isEnable
    }

    /**
     * Requires the views bound in onCreate, since every step writes to lateinit views.
     */
    private fun refreshViews() {
        updateCallerNames()
        refreshMergeAndHoldBtn()
        updateCallersCount()
        updateCancelBtnDescription()
    }

    /**
     * Fires only when the given line call is on a shared line and is both active and a conference.
     * Even then it requests the whole nonLocalLineCallIds list, not just the given id, and results
     * arrive through sinkListener.
     */
    private fun queryConferenceMemberList(lineCallId: String) {
        val item = CmmSIPLineCallManager.getInstance().getLineCallItem(lineCallId)
        if (item != null) {
            val line = CmmSIPLineCallManager.getInstance().getLine(item.getLineId())
            if (line != null) {
                if (line.isShared()) {
                    if (item.isActive() && item.isConference()) {
                        // 需要判断合并的会议中是否有非本地的会议
                        if (nonLocalLineCallIds.isNotEmpty()) {
                            CmmSIPLineCallManager.getInstance().requestConferenceMemberList(nonLocalLineCallIds)
                            Logger2.e(
                                TAG,
                                "queryConferenceMemberList, list:$nonLocalLineCallIds"
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * A monitored call opens the CallersFragment for its physical call. Any other call opens a
     * non-draggable callers sheet filled from the cache; before the query result arrives, that
     * list is null. An empty line call id returns early with no report.
     */
    private fun showCallParticipants(lineCallId: String) {
        val callId = CmmSIPLineCallManager.getInstance().getCallIdByLineCallId(lineCallId)
        val call = CmmSIPCallManager.getInstance().getCallItemByCallID(callId)
        if (SipCallMonitor.getInstance().isMonitorCall(call)) {
            showFragmentDialog(callId)
        } else {
            if (StringUtils2.isEmptyOrNull(lineCallId)) {
                return
            }
            val callersBottomSheet =
                CallersBottomSheet(context, MergeCallInfo(lineCallId, 1)).apply {
                    setPeekHeight(0)
                    setSheetState(4)
                    behavior.isDraggable = false
                    setSheetBackground(
                        ColorStateList.valueOf(
                            context.getColor(
                                R.color.zm_v2_bottom_sheet_bg
                            )
                        )
                    )
                }
            val nonLocalCallerList = mNonLocalConfMap[lineCallId]
            callersBottomSheet.setParticipants(nonLocalCallerList?.pListList)
            callersBottomSheet.show()
        }
        reportLineCallAction(lineCallId)
    }

    /**
     * Any open callers fragment is closed first, so only one is shown at a time. Nothing is shown
     * when mContext is not a ZMActivity, because a fragment manager is needed.
     */
    private fun showFragmentDialog(callId: String?) {
        if (!TextUtils.isEmpty(callId)) {
            dismissFragmentDialog()
            if (mContext is ZMActivity) {
                callersFragment = CallersFragment.newInstance(callId!!)
                callersFragment?.show((mContext as ZMActivity).getSupportFragmentManager())
            }
        }
    }

    /**
     * Called from the header's count and arrow. It behaves like showCallParticipants but accepts a
     * null id and can be overridden.
     */
    open fun openCallersSheet(lineCallId: String?) {
        val callId = CmmSIPLineCallManager.getInstance().getCallIdByLineCallId(lineCallId)
        val call = CmmSIPCallManager.getInstance().getCallItemByCallID(callId)
        if (SipCallMonitor.getInstance().isMonitorCall(call)) {
            showFragmentDialog(callId)
        } else {
            if (StringUtils2.isEmptyOrNull(lineCallId)) {
                return
            }
            val callersBottomSheet =
                CallersBottomSheet(context, MergeCallInfo(lineCallId!!, 1)).apply {
                    setPeekHeight(0)
                    setSheetState(4)
                    behavior.isDraggable = false
                    setSheetBackground(
                        ColorStateList.valueOf(
                            context.getColor(
                                R.color.zm_v2_bottom_sheet_bg
                            )
                        )
                    )
                }
            val nonLocalCallerList = mNonLocalConfMap[lineCallId]
            callersBottomSheet.setParticipants(nonLocalCallerList?.pListList)
            callersBottomSheet.show()
        }

        reportLineCallAction(lineCallId)
    }

    /**
     * The event is keyed by physical call id when the line call resolves, otherwise by the line
     * call id itself.
     */
    private fun reportLineCallAction(lineCallId: String?) {
        val callBean = CmmSIPLineCallManager.getInstance().getLineCallItemBean(lineCallId)
        CmmSIPCallManager.getInstance().reportPbxEvent(
            callBean?.getCallId() ?: lineCallId,
            30,
            2,
            5,
            155,
            if (isFromLine) 8 else 4
        )

    }

    /**
     * Physical calls have no cached participant list, so the sheet is given null participants, and
     * the report uses the call id directly.
     */
    fun showPeerCallers(callId: String) {
        val call = CmmSIPCallManager.getInstance().getCallItemByCallID(callId)
        if (SipCallMonitor.getInstance().isMonitorCall(call)) {
            showFragmentDialog(callId)
        } else {
            val callersBottomSheet = CallersBottomSheet(
                context, MergeCallInfo(
                    callId, 0
                )
            ).apply {
                setPeekHeight(0)
                setSheetState(4)

                behavior.isDraggable = false

                setSheetBackground(
                    ColorStateList.valueOf(
                        context.getColor(
                            R.color.zm_v2_bottom_sheet_bg
                        )
                    )
                )
            }
            callersBottomSheet.setParticipants(null)
            callersBottomSheet.show()
        }
        reportCallAction(callId)
    }

    private fun reportCallAction(callId: String?) {
        CmmSIPCallManager.getInstance().reportPbxEvent(
            callId,
            30,
            2,
            5,
            155,
            if (isFromLine) 8 else 4
        )

    }

    /**
     * The reference is dropped only when the fragment was still showing; a fragment that was
     * already closed keeps its reference until the next show replaces it.
     */
    private fun dismissFragmentDialog() {
        if (callersFragment != null && callersFragment!!.isShowing()) {
            callersFragment?.dismiss()
            callersFragment = null
        }
    }

    /**
     * From a line, the source is the line call id with type 1. Otherwise it is the physical call
     * id with type 0, but only when that id is non-empty. In all other cases mergeBean stays
     * unchanged.
     */
    open fun initMergeBean() {
        if (lineCallId != null) {
            if (isFromLine) {
                mergeBean = MergeCallInfo(lineCallId, 1)
            } else {
                if (!StringUtils2.isEmptyOrNull(mLineCallItemBean?.getCallId())) {
                    mergeBean = MergeCallInfo(
                        mLineCallItemBean?.getCallId()!!,
                        0
                    )
                }
            }
        }
    }

    /**
     * Checks the physical call resolved in init, not the selected row.
     */
    open fun isCallMonitored(): Boolean {
        return SipCallMonitor.getInstance()
            .isMonitorCall(CmmSIPCallManager.getInstance().getCallItemByCallID(callId))
    }

    /**
     * A local call counts its physical call. A non-local call reads the cache; while the cache is
     * empty, it starts a query instead and returns, and the listener calls back into this method
     * once data arrives. A null lineCallId leaves the header unchanged.
     */
    open fun updateCallersCount() {
        if (isLocalCall) {
            updateCallersCountFor(this.callId)
        } else {
            if (lineCallId == null) {
                return
            }

            if (mNonLocalConfMap.isEmpty()) {
                queryConferenceMemberList(lineCallId)
            } else {
                val item = mNonLocalConfMap[lineCallId]
                // The count and arrow are hidden when the current line call has no cached list or
                // the list is empty.
                if (item != null && item.pListCount > 0) {
                    mCallersDialog.visibility = View.VISIBLE
                    mArrow.visibility = View.VISIBLE
                    val description =
                        context.resources.getQuantityString(
                            R.plurals.zm_pbx_merge_select_call_dialog_callers_num_745327,
                            item.pListCount,
                            item.pListCount
                        )
                    mCallersDialog.text = description
                    mCallersDialog.contentDescription =
                        context.getString(R.string.zm_accessibility_button_99142, description)
                } else {
                    mCallersDialog.visibility = View.GONE
                    mArrow.visibility = View.GONE
                }
            }
        }
    }

    /**
     * When the call display name equals the owner label, the peer display name is shown instead,
     * so the two header lines never repeat the same text. Nothing changes if the line call no
     * longer resolves.
     */
    open fun updateCallerNames() {
        val item = CmmSIPLineCallManager.getInstance().getLineCallItem(lineCallId)
        if (item != null) {
            mLineCallItemBean?.let { bean ->
                var mergeCallerName = getBeanDisplayName(bean)
                val calleeNameString = getBeanCallerLabel(bean)
                mergeCalleeName.text = calleeNameString
                if (StringUtils2.isEqual(mergeCallerName, calleeNameString)) {
                    mergeCallerName = bean.getPeerDisplayName()
                }
                mergeCallCallerName.text = mergeCallerName
            }
        }
    }

    /**
     * An empty id leaves the header untouched; a count of 0 hides the count and arrow. The plural
     * string takes the count both as quantity and as argument, so 3 selects the plural form and
     * shows 3.
     */
    fun updateCallersCountFor(callId: String?) {
        if (StringUtils2.isEmptyOrNull(callId)) {
            return
        }
        val callerCount = getCallParticipantCount(callId)
        if (callerCount > 0) {
            mCallersDialog.visibility = View.VISIBLE
            mArrow.visibility = View.VISIBLE
            val description =
                context.resources.getQuantityString(
                    R.plurals.zm_pbx_merge_select_call_dialog_callers_num_745327,
                    callerCount, callerCount
                )
            mCallersDialog.text = description
        } else {
            mCallersDialog.visibility = View.GONE
            mArrow.visibility = View.GONE
        }
    }

    /**
     * The merge button requests a plain merge and the merge-and-hold button a merge with hold. The
     * count text and arrow both open the callers sheet for the current line call.
     */
    override fun onClick(v: View?) {
        if (v == mergeBtn) {
            doMergeCall(false)
        } else if (v == mergeAndHoldBtn) {
            doMergeCall(true)
        } else if (v == cancelBtn) {
            dismiss()
        } else if (v == mCallersDialog || v == mArrow) {
            openCallersSheet(lineCallId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every lateinit view must be assigned before the calls at the end, because those calls
        // read or write them.
        with(MergeSelectDialogBinding.inflate(layoutInflater)) {
            val view: View = root
            setContentView(view)
            this@PbxMergeSelectDialog.mergeCallCallerName = mergeCallCallerName
            this@PbxMergeSelectDialog.mergeCalleeName = mergeCalleeName
            mListView = callList
            this@PbxMergeSelectDialog.mergeBtn = mergeBtn
            this@PbxMergeSelectDialog.mergeAndHoldBtn = mergeAndHoldBtn
            this@PbxMergeSelectDialog.cancelBtn = cancelBtn
            mCallersDialog = callersDialog
            mArrow = arrow

            mergeBtn.setOnClickListener(this@PbxMergeSelectDialog)
            mergeAndHoldBtn.setOnClickListener(this@PbxMergeSelectDialog)
            cancelBtn.setOnClickListener(this@PbxMergeSelectDialog)
            mCallersDialog.setOnClickListener(this@PbxMergeSelectDialog)
            mArrow.setOnClickListener(this@PbxMergeSelectDialog)

            // The listener is registered before the list is built, so results of queries fired
            // while building rows are not missed.
            registerListener()
            initListView()
            refreshViews()
        }
    }

    /**
     * Pairs with registerListener in onCreate, so the line manager stops calling into a dismissed
     * sheet.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        CmmSIPLineCallManager.getInstance().removeListener(sinkListener)
    }

    override fun onStart() {
        super.onStart()
        // Marks when the sheet became visible; doMergeCall measures the reported duration from
        // this point.
        callStartTime = System.currentTimeMillis()
    }

    /**
     * isFromLine is passed along so the receiver knows whether the request ids are line call ids
     * or physical call ids.
     */
    interface MergeCallback {
        fun onMergeRequested(bean: MergeCallRequest, isFromLine: Boolean)
    }

    /**
     * Accepts requests and ignores them, for callers that need a non-null callback.
     */
    open class NoOpMergeCallback : MergeCallback {
        override fun onMergeRequested(bean: MergeCallRequest, isFromLine: Boolean) {
        }
    }
}
