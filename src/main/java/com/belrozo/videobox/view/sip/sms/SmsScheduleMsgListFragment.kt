/*
 * Shows the scheduled SMS messages, either for the one session passed in the launch arguments or
 * for all sessions, and lets the user copy, reschedule, edit, send now or delete each of them. The
 * fragment is a thin view over SmsScheduleMsgViewModel: it observes the view model's list, empty
 * and refreshing LiveData, and it forwards schedule service callbacks into it. User actions call
 * CmmSIPMessageManager, which returns an id. The fragment keeps that id in pendingRequestId or
 * scheduleId and reacts only to the completion callback that matches it, by dismissing the waiting
 * dialog and queueing a toast. Every listener is registered in onViewCreated and removed in
 * onDestroyView, so callbacks arrive only while the view exists.
 */
package com.belrozo.videobox.view.sip.sms

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.common.eventbus.Subscribe
import com.belrozo.videobox.PBXSMSActivity
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.ptapp.PTUI
import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.sip.server.CmmSIPMessageManager
import com.belrozo.videobox.sip.server.IDataServiceListenerUI
import com.belrozo.videobox.sip.server.IPBXModuleListenerUI
import com.belrozo.videobox.sip.server.IPBXScheduleMessageServiceEventSinkUI
import com.belrozo.videobox.sip.server.CmmSIPFeatureUtils
import com.belrozo.videobox.view.sip.ZmPhoneToastMsgDialog
import com.belrozo.videobox.view.sip.sms.SmsScheduleMessageItem.ScheduleMessageInfo
import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.proguard.ServiceHelper
import us.zoom.proguard.StringUtils2
import us.zoom.proguard.PTUIListener
import us.zoom.proguard.PbxCallUtils
import us.zoom.proguard.Logger2
import us.zoom.proguard.ErrorReporter
import us.zoom.proguard.MenuAdapter
import us.zoom.proguard.MenuItemData
import us.zoom.proguard.MessageEvent
import us.zoom.proguard.EventBusHelper
import us.zoom.proguard.EventTask
import us.zoom.proguard.UiComponent
import us.zoom.proguard.FragmentUtils
import us.zoom.proguard.ListUtils
import us.zoom.proguard.AlertDialogHelper
import us.zoom.proguard.BottomSheetBuilder
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.WaitingDialog
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.uicommon.widget.view.ZMButton
import us.zoom.videomeetings.R
import us.zoom.zimmsg.module.ZmModuleApp

/**
 * Acts as its own back-button click handler and as the adapter's item listener, which
 * onViewCreated wires up through setItemListener(this).
 */
class SmsScheduleMsgListFragment : ZMFragment(), View.OnClickListener,
    SmsScheduleMsgListAdapter.ItemListener {
    companion object {

        /**
         * Log tag used when the observed list size is logged.
         */
        private const val TAG = "SmsScheduleMsgListFragment"

        /**
         * 复制消息
         */
        private const val ACTION_COPY = 0

        /**
         * 更改发送时间
         */
        private const val ACTION_EDIT_TIME = 1

        /**
         * 编辑消息
         */
        private const val ACTION_EDIT_MESSAGE = 2

        /**
         * 立即发送，跳过发送时间
         */
        private const val ACTION_SEND_NOW = 3

        /**
         * 删除定时发送
         */
        private const val ACTION_DELETE = 4

        /**
         * Argument key for the update to send on first resume; onViewCreated reads the same string
         * as a literal, so the two must stay equal.
         */
        private const val UPDATE_INFO_KEY = "smsScheduleMessageUpdateInfo"
        /**
         * Handler message code; its presence in the queue is what scheduleDelayedRefresh checks to
         * avoid queueing a second refresh.
         */
        private const val MSG_REFRESH = 1001
        /**
         * Delay after onStart before the server refresh runs, in milliseconds.
         */
        private const val REFRESH_DELAY_MS = 1500L

        /**
         * Clipboard label passed to ZmMimeTypeUtils.copyText by copyMessageText.
         */
        const val COPY_LABEL = "smsScheduleMessageCopyLabel"

        /**
         * Opens the list without an update to send; a null or empty sessionId opens the
         * all-sessions view.
         */
        @JvmStatic
        fun launch(fragment: Fragment?, sessionId: String?) {
            launch(fragment, sessionId, null)
        }

        /**
         * Builds the argument bundle and shows this fragment in a SimpleActivity; a null fragment
         * does nothing.
         */
        @JvmStatic
        fun launch(
            fragment: Fragment?,
            sessionId: String?,
            scheduleMessageInfo: ScheduleMessageInfo?
        ) {
            if (fragment == null) {
                return
            }
            val bundle = Bundle()
            // The "sessionID" key is read back as a literal in onViewCreated.
            bundle.putString("sessionID", sessionId)
            // When this is non-null, checkPendingUpdate sends it as an update request the first
            // time the fragment resumes.
            bundle.putSerializable(UPDATE_INFO_KEY, scheduleMessageInfo)
            SimpleActivity.show(
                fragment,
                SmsScheduleMsgListFragment::class.java.name,
                bundle, 0, false, true
            )
        }
    }

    private var refreshLayout: SwipeRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: SmsScheduleMsgListAdapter? = null
    private var emptyLayout: LinearLayout? = null
    private var sortButton: ZMButton? = null
    /**
     * Assigned nowhere else in this class.
     */
    private var hasPendingUpdate = false
    private var constraintLayout: ConstraintLayout? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Assigned in setupViewModel during onViewCreated; the sink callbacks and refreshSchedules
     * dereference it, so the sink must be registered only after setupViewModel has run.
     */
    private lateinit var scheduleViewModel: SmsScheduleMsgViewModel
    /**
     * Null or empty means the all-sessions view: the sort button is hidden and openMessageSession
     * passes true in its Pair.
     */
    private var sessionId: String? = null
    /**
     * Id of the in-flight send-now or delete request; while it is non-empty, sendNow and
     * deleteMessage return without doing anything, and the matching callback resets it to "".
     */
    private var pendingRequestId: String? = null
    /**
     * Taken from the launch arguments and cleared by checkPendingUpdate after one attempt.
     */
    private var pendingUpdateInfo: ScheduleMessageInfo? = null
    /**
     * Schedule id whose update is awaited; set by checkPendingUpdate, editScheduleTime and
     * openMessageSession, compared in the update and upload callbacks, and set to null when one of
     * them handles it.
     */
    private var scheduleId: String? = null
    /**
     * Holds the last scroll state reported by the scroll listener.
     */
    private var reqCode = 0
    private var backButton: ImageButton? = null

    /**
     * Pages in more items when the last row is visible and the list is not at its top; for
     * example, with 20 items, first visible 5 and last visible 19, 19 + 1 == 20, so loadMore runs
     * if hasMore() is true.
     */
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // 是否加载更多的数据逻辑
            val lastVisibleItemPosition: Int = findLastVisiblePosition()
            val firstPosition = findFirstVisiblePosition()
            // A list that fits on screen has first position 0 and never loads more from here; with
            // no layout manager the position is NO_POSITION, which also fails this test.
            if (firstPosition > 0) {
                val listAdapter = adapter ?: return
                val itemCount: Int = listAdapter.itemCount
                if (lastVisibleItemPosition + 1 == itemCount) {
                    if (scheduleViewModel.hasMore()) {
                        scheduleViewModel.loadMore()
                    }
                }
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            reqCode = newState
        }
    }

    /**
     * Re-requests the schedules from the server when the login status moves to 1; other
     * transitions are ignored.
     */
    private val moduleListener: IPBXModuleListenerUI.IPBXModuleListenerAdapter =
        object : IPBXModuleListenerUI.IPBXModuleListenerAdapter() {
            override fun onZPNSLoginStatus(
                oldStatus: Int,
                newStatus: Int
            ) {
                if (newStatus == 1) {
                    refreshSchedules()
                }
            }
        }
    /**
     * Only PT app event 0 triggers a refresh; the network and custom events are ignored.
     */
    private val ptuiListener: PTUIListener = object : PTUIListener {
        override fun onPTAppEvent(eventType: Int, result: Long) {
            if (eventType == 0) {
                refreshSchedules()
            }
        }

        override fun onDataNetworkStatusChanged(connected: Boolean) {
        }

        override fun onPTAppCustomEvent(eventType: Int, result: Long) {
        }
    }

    /**
     * Closes the screen only when option 186 is in the changed list and is now disabled; changes
     * to other options, or option 186 being turned on, leave it open.
     */
    private val dataServiceListener: IDataServiceListenerUI.IListener =
        object : IDataServiceListenerUI.DataServiceListener() {
            override fun OnPBXFeatureOptionsChanged(changedList: List<PhoneProtos.CmmPBXFeatureOptionBit>?) {
                // 当开关成功关闭时，直接关闭当前Fragment
                if (!changedList.isNullOrEmpty()
                    && PbxCallUtils.isFeatureOptionChanged(
                        changedList,
                        186
                    )
                ) {
                    val enabled = CmmSIPFeatureUtils.isFeatureOptionEnabled(186L)
                    if (!enabled) {
                        finishFragment(false)
                    }
                }
            }
        }

    /**
     * Routes schedule service events: list-level results and pushed changes go straight to the
     * view model, while completions of this fragment's own requests are matched against scheduleId
     * or pendingRequestId first.
     */
    private val scheduleMessageSink =
        object : IPBXScheduleMessageServiceEventSinkUI.ScheduleMessageSink() {
            // Passed through without id filtering; the view model decides whether the request was
            // its own.
            override fun onRequestDone(status: Int, requestId: String?) {
                scheduleViewModel.handleRequestDone(status, requestId)
            }

            override fun onRequestDoneForQueryOldMessages(status: Int, requestId: String?, scheduledMessages: List<String>?) {
                scheduleViewModel.handleOldMessages(status, requestId, scheduledMessages)
            }

            override fun onRequestDoneForSyncMessages(
                status: Int,
                requestId: String?,
                changedMessages: List<String>?,
                modifiedMessages: List<String>?,
                deletedMessages: List<String>?
            ) {
                scheduleViewModel.handleSyncMessages(
                    status,
                    requestId,
                    changedMessages,
                    modifiedMessages,
                    deletedMessages
                )
            }

            // Matched by schedule id rather than request id, because checkPendingUpdate stores
            // only the schedule id; status 0 picks the success text and also makes the view model
            // reload that message, while any other status only shows the failure toast.
            override fun onRequestDoneForUpdateScheduleMessage(status: Int, requestId: String?, scheduleId: String?, sessionId: String?) {
                if (!StringUtils2.isSameString(this@SmsScheduleMsgListFragment.scheduleId, scheduleId)) {
                    return
                }
                // 修改完成后
                dismissWaitingDialog()
                // Cleared so a second completion for the same schedule is no longer treated as
                // awaited.
                this@SmsScheduleMsgListFragment.scheduleId = null
                val msgId = if (status == 0)
                    R.string.zm_sip_sms_schedule_msg_update_success_647297
                else
                    R.string.zm_sip_sms_schedule_msg_update_fail_647297

                val message = activity?.getString(msgId)
                message?.let {
                    showToast(it, status, "OnRequestDoneForUpdateScheduleMessage")
                }
                if (status == 0) {
                    scheduleViewModel.updateScheduleMessage(scheduleId, sessionId)
                }
            }

            // Matched by request id; resetting pendingRequestId to "" lets the next send-now or
            // delete go ahead, and on status 0 the ids reported by the callback are removed from
            // the list.
            override fun onRequestDoneForDeleteScheduleMessages(status: Int, requestId: String?, messageIds: List<String>?) {
                if (!StringUtils2.isSameString(pendingRequestId, requestId)) {
                    return
                }
                pendingRequestId = ""
                dismissWaitingDialog()
                val msgId = if (status == 0)
                    R.string.zm_sip_sms_schedule_msg_delete_success_647297
                else
                    R.string.zm_sip_sms_schedule_msg_delete_fail_647297

                val message = activity?.getString(msgId)
                message?.let {
                    showToast(it, status, "OnRequestDoneForDeleteScheduleMessages")
                }

                if (status == 0) {
                    // 删除完成
                    scheduleViewModel.removeScheduleMessages(messageIds)
                }
            }

            // Same matching and reset as for delete, but the list itself is not changed here; only
            // the toast reflects the result.
            override fun onRequestDoneForSendScheduleMessage(status: Int, requestId: String?, scheduleId: String?, sessionId: String?) {
                if (!StringUtils2.isSameString(pendingRequestId, requestId)) {
                    return
                }
                pendingRequestId = ""
                dismissWaitingDialog()
                val msgId = if (status == 0)
                    R.string.zm_sip_sms_schedule_msg_send_success_647297
                else
                    R.string.zm_sip_sms_schedule_msg_send_fail_647297

                val message = activity?.getString(msgId)
                message?.let {
                    showToast(it, status, "OnRequestDoneForSendScheduleMessage")
                }
            }

            // Deletions pushed by the service are applied without any id check.
            override fun onScheduleMessagesDeleted(messageList: List<String>?) {
                scheduleViewModel.removeScheduleMessages(messageList)
            }

            // Reacts only to an upload failure for the awaited schedule with a non-zero error
            // code, clears the awaited id and shows the update-failure toast with that code.
            override fun onScheduleFileTransferUploadFailed(file: PhoneProtos.WebFileIndex?, errorCode: Int) {
                if (!StringUtils2.isSameString(scheduleId, file?.scheduleId) || errorCode == 0) {
                    return
                }
                this@SmsScheduleMsgListFragment.scheduleId = null
                dismissWaitingDialog()
                val message = activity?.getString(R.string.zm_sip_sms_schedule_msg_update_fail_647297)
                message?.let {
                    showToast(it, errorCode, "OnRequestDoneForUpdateScheduleMessage")
                }
            }

            // Same as the failure case, but with no error code available, so the toast is given
            // -1.
            override fun onScheduleFileTransferUploadTimeout(file: PhoneProtos.WebFileIndex?) {
                if (!StringUtils2.isSameString(scheduleId, file?.scheduleId)) {
                    return
                }
                scheduleId = null
                dismissWaitingDialog()
                val message = activity?.getString(R.string.zm_sip_sms_schedule_msg_update_fail_647297)
                message?.let {
                    showToast(it, -1, "OnScheduleFileTransferUploadTimeout")
                }
            }

            // Failed add requests are ignored; a successful one has the view model add that
            // schedule to the list.
            override fun onRequestDoneForAddScheduleMessage(status: Int, requestId: String?, scheduleId: String?, sessionId: String?) {
                if (status != 0) {
                    return
                }
                scheduleViewModel.addScheduleMessage(scheduleId, sessionId)
            }

            override fun onScheduleMessageAdded(scheduleId: String?, sessionId: String?) {
                scheduleViewModel.addScheduleMessage(scheduleId, sessionId)
            }

            override fun onScheduleMessageUpdated(scheduleId: String?, sessionId: String?) {
                scheduleViewModel.updateScheduleMessage(scheduleId, sessionId)
            }
        }

    /**
     * Bound to the main looper, so refreshSchedules runs on the UI thread; onDestroyView removes
     * all queued messages, so no refresh fires after the view is gone.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_REFRESH) {
                refreshSchedules()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance; each new view attaches this same adapter, and
        // onDestroyView detaches it from the old RecyclerView.
        adapter = SmsScheduleMsgListAdapter(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.zm_pbx_sms_fragment_schedule_msg_list,
            container, false
        )
    }

    /**
     * Order matters: the view model must exist before updateEmptyView installs the refresh
     * listener and before the sink can deliver callbacks.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backButton = view.findViewById(R.id.btnBack)
        refreshLayout = view.findViewById(R.id.swipe_refresh_layout)
        recyclerView = view.findViewById(R.id.recyclerview)
        emptyLayout = view.findViewById(R.id.empty_layout)
        sortButton = view.findViewById(R.id.sort_button)

        layoutManager = LinearLayoutManager(activity)
        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = layoutManager
        recyclerView?.addOnScrollListener(scrollListener)

        adapter?.setItemListener(this)
        backButton?.setOnClickListener(this)
        sessionId = arguments?.getString("sessionID")
        // Cast with as?, so a missing or different argument leaves pendingUpdateInfo null and
        // nothing is sent.
        pendingUpdateInfo =
            arguments?.getSerializable("smsScheduleMessageUpdateInfo") as? ScheduleMessageInfo

        setupViewModel()
        updateEmptyView()
        // Paired with the unregister call in onDestroyView.
        EventBusHelper.getInstance().register(this)
        CmmSIPMessageManager.getInstance().addScheduleMessageListener(scheduleMessageSink)

        (ServiceHelper.getService(IDataServiceListenerUI.Companion) as IDataServiceListenerUI).addListener(dataServiceListener)
        IPBXModuleListenerUI.Companion.getInstance().addListener(moduleListener)
        PTUI.getInstance().addPTUIListener(ptuiListener)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, but scheduleDelayedRefresh keeps at most one refresh queued; for
        // example, two starts within 1.5 s give a single refresh.
        scheduleDelayedRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means returning from the edit or session screens shows the
        // local list as it is now.
        loadSessionSchedules()
        checkPendingUpdate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        recyclerView?.adapter = null
        EventBusHelper.getInstance().unregister(this)
        CmmSIPMessageManager.getInstance().removeScheduleMessageListener(scheduleMessageSink)

        (ServiceHelper.getService(IDataServiceListenerUI.Companion) as IDataServiceListenerUI).removeListener(dataServiceListener)
        IPBXModuleListenerUI.Companion.getInstance().removeListener(moduleListener)
        PTUI.getInstance().removePTUIListener(ptuiListener)
        handler.removeCallbacksAndMessages(null)
    }

    override fun onClick(v: View?) {
        val id = v?.id
        when(id) {
            // 返回
            R.id.btnBack -> {
                finishFragment(false)
            }
        }
    }

    override fun onItemClick(itemData: SmsScheduleMessageItem?) {
        openMessageSession(itemData)
    }

    override fun onItemLongClick(itemData: SmsScheduleMessageItem?): Boolean {
        showItemMenu(itemData)
        return true
    }

    override fun onDataLoaded(pageSize: Int, totalSize: Int) {
    }

    /**
     * Points the view model at the launch session, then loads its locally stored messages.
     */
    private fun loadSessionSchedules() {
        scheduleViewModel.setSessionId(sessionId)
        scheduleViewModel.loadLocalMessages()
    }

    // Sends the update kept from the launch arguments once, showing a waiting dialog while it runs
    private fun checkPendingUpdate() {
        if (!isAdded) {
            return
        }
        // Returning here with an empty schedule id leaves pendingUpdateInfo set, so the next
        // resume checks it again.
        val info = pendingUpdateInfo ?: return
        if (info.scheduleId.isNullOrEmpty()) {
            return
        }
        // A null or empty request id means the request was not started; the schedule id is
        // recorded only on success, so that onRequestDoneForUpdateScheduleMessage can match the
        // completion.
        val requestId = CmmSIPMessageManager.getInstance().updateScheduleMessage(pendingUpdateInfo)
        if (!requestId.isNullOrEmpty()) {
            showWaitingDialog()
            scheduleId = pendingUpdateInfo!!.scheduleId
        } else {
            showToast(
                getString(R.string.zm_sip_sms_schedule_msg_update_fail_647297),
                -1,
                "checkNeedToRequestUpdate"
            )
        }
        // Cleared after either outcome, so a failed attempt is not retried on the next resume.
        pendingUpdateInfo = null
    }

    private fun setupViewModel() {
        // Scoped to this fragment, so the view model and its paging state outlive view recreation;
        // the observers are tied to viewLifecycleOwner and stop when the view is destroyed.
        val vModel = ViewModelProvider(this).get(SmsScheduleMsgViewModel::class.java)
        scheduleViewModel = vModel
        vModel.getScheduleListLiveData().observe(
            viewLifecycleOwner,
        ) { list: List<SmsScheduleMessageItem> ->
            Logger2.e(TAG, "SmsScheduleMsgViewModel scheduleListLiveData item size: %d", list.size)
            adapter?.setData(list)
        }

        // True shows the empty layout in place of the swipe-refresh list, and false does the
        // opposite; the two are never visible together.
        scheduleViewModel.getEmptyLiveData().observe(viewLifecycleOwner) {
            if (it) {
                emptyLayout?.visibility = View.VISIBLE
                refreshLayout?.visibility = View.GONE
            } else {
                emptyLayout?.visibility = View.GONE
                refreshLayout?.visibility = View.VISIBLE
            }
        }

        // Keeps the swipe spinner in step with the view model, whether the refresh was started by
        // a swipe or by code.
        scheduleViewModel.getRefreshingLiveData().observe(viewLifecycleOwner) {
            refreshLayout?.run {
                isRefreshing = it
            }
        }
    }

    /**
     * Does nothing for a null item or null text; the toast reports whether copyText succeeded,
     * with code 0 on success and -1 on failure.
     */
    private fun copyMessageText(itemData: SmsScheduleMessageItem?) {
        if (!isAdded || itemData == null) {
            return
        }
        val message = itemData.getMessageText() ?: return
        if (ZmMimeTypeUtils.copyText(context, COPY_LABEL, message, null, null, false)) {
            showToast(
                getString(R.string.zm_sip_sms_schedule_msg_copy_success_647297),
                0,
                "copyText"
            )
        } else {
            showToast(
                getString(R.string.zm_sip_sms_schedule_msg_copy_fail_647297),
                -1,
                "copyText"
            )
        }
    }

    /**
     * Records the schedule id before showing SmsScheduleTimeEditFragment, so a later update
     * completion for this schedule is accepted by the sink.
     */
    private fun editScheduleTime(itemData: SmsScheduleMessageItem?) {
        if (!isAdded) {
            return
        }
        val scheduleInfo = SmsScheduleMessageItem.toScheduleMessageInfo(itemData)
        if (scheduleInfo == null || scheduleInfo.scheduleId.isNullOrEmpty()) {
            return
        }
        scheduleId = scheduleInfo.scheduleId
        // Yields the host activity cast to FragmentActivity, or returns when the fragment is
        // detached.
        val activity: FragmentActivity = activity?.let {
            this@SmsScheduleMsgListFragment.activity as FragmentActivity
        } ?: return
        SmsScheduleTimeEditFragment.show(activity, scheduleInfo)
    }

    /**
     * Opens the conversation holding the scheduled message, then posts a MessageEvent carrying the
     * schedule id and closes this list; it needs a ZMActivity host and a non-empty schedule id.
     */
    private fun openMessageSession(itemData: SmsScheduleMessageItem?) {
        if (!isAdded) {
            return
        }
        itemData?.let {
            if (it.getScheduleId().isNullOrEmpty() || activity !is ZMActivity) {
                return
            }
            scheduleId = it.getScheduleId()
            val messageSession = CmmSIPMessageManager.getInstance().getSessionById(it.getSessionId())
            // The flag sent with the schedule id is true exactly when this list was opened without
            // a session.
            val fromMe: Boolean = StringUtils2.isEmptyOrNull(sessionId)
            // An existing session is opened by its id; otherwise a new compose view is opened from
            // the item's recipient numbers and sender number.
            if (messageSession != null) {
                PBXSMSActivity.showAsSessionWithScheduleMsg(
                    activity as ZMActivity,
                    it.getSessionId(),
                    Pair(it.getScheduleId(), fromMe)
                )
            } else {
                PBXSMSActivity.showAsToNumbersAndFromNumber(
                    activity as ZMActivity,
                    ListUtils.toArrayList(it.getToNumbers()),
                    it.getFromContact()?.phoneNumber,
                    false,
                    Pair(it.getScheduleId(), fromMe)
                )
            }

            val msg = MessageEvent()
            msg.setScheduleId(it.getScheduleId())
            EventBusHelper.getInstance().post(msg)
            finishFragment(false)
        }
    }

    /**
     * Allows one request at a time through pendingRequestId; a null or empty id from the manager
     * shows the failure toast at once, otherwise the waiting dialog stays up until the matching
     * callback.
     */
    private fun sendNow(itemData: SmsScheduleMessageItem?) {
        if (!isAdded) {
            return
        }
        if (!pendingRequestId.isNullOrEmpty()) {
            return
        }
        pendingRequestId = CmmSIPMessageManager.getInstance().sendScheduleMessageNow(itemData?.getScheduleId())
        if (pendingRequestId.isNullOrEmpty()) {
            showToast(
                getString(R.string.zm_sip_sms_schedule_msg_send_fail_647297),
                -1,
                "sendNowSchedule"
            )
        } else {
            showWaitingDialog()
        }
    }

    /**
     * A null item becomes an empty id list; the guard and the outcome handling are the same as in
     * sendNow.
     */
    private fun deleteMessage(itemData: SmsScheduleMessageItem?) {
        if (!isAdded) {
            return
        }
        if (!pendingRequestId.isNullOrEmpty()) {
            return
        }
        val scheduleIds = itemData?.getScheduleId()?.let { listOf(it) } ?: emptyList()
        pendingRequestId = CmmSIPMessageManager.getInstance().deleteScheduleMessages(scheduleIds)
        if (pendingRequestId.isNullOrEmpty()) {
            showToast(
                getString(R.string.zm_sip_sms_schedule_msg_delete_fail_647297),
                -1,
                "sendNowSchedule"
            )
        } else {
            showWaitingDialog()
        }
    }

    /**
     * Builds a bottom sheet for one item; copy appears only when the text is non-empty, and the
     * other four actions always appear, with delete in the destructive colour.
     */
    private fun showItemMenu(itemData: SmsScheduleMessageItem?) {
        if (!isAdded) {
            return
        }
        if (itemData == null || itemData.getScheduleId().isNullOrEmpty() || context == null) {
            return
        }
        val adapter = MenuAdapter<MenuItemData>(
            requireContext(), ZmModuleApp.getModuleInstance()
        )

        if (itemData.getMessageText()?.isNotEmpty() == true) {
            adapter.add(
                MenuItemData(
                    ACTION_COPY, getString(R.string.zm_mm_lbl_copy_message),
                    requireContext().getColor(R.color.zm_v2_txt_primary),
                    R.drawable.zm_menu_icon_copy,
                )
            )
        }

        adapter.add(
            MenuItemData(
                ACTION_EDIT_TIME,
                getString(R.string.zm_scheduled_message_menu_edit_scheduled_time_479453),
                requireContext().getColor(R.color.zm_v2_txt_primary),
                R.drawable.zm_schedule_menu_edit_time,
            )
        )

        adapter.add(
            MenuItemData(
                ACTION_EDIT_MESSAGE,
                getString(R.string.zm_scheduled_message_menu_edit_message_479453),
                requireContext().getColor(R.color.zm_v2_txt_primary),
                R.drawable.zm_schedule_menu_edit_message,
            )
        )

        adapter.add(
            MenuItemData(
                ACTION_SEND_NOW,
                getString(R.string.zm_scheduled_message_menu_send_now_479453),
                requireContext().getColor(R.color.zm_v2_txt_primary),
                R.drawable.zm_schedule_menu_send_now,
            )
        )

        adapter.add(
            MenuItemData(
                ACTION_DELETE,
                getString(R.string.zm_scheduled_message_menu_delete_schedule_479453),
                requireContext().getColor(R.color.zm_v2_txt_desctructive),
                R.drawable.zm_schedule_menu_delete,
            )
        )
        // Dispatches on each entry's action value rather than its row position, so hiding the copy
        // entry does not shift the other actions.
        BottomSheetBuilder.create(context as Context).setAdapter(adapter
        ) { _: View?, pos: Int ->
            val menu = adapter.getItem(pos)
            // A null item maps to -1, which matches no branch, so the tap is ignored.
            when (menu?.action ?: -1) {
                ACTION_COPY -> {
                    copyMessageText(itemData)
                }
                ACTION_EDIT_TIME -> {
                    editScheduleTime(itemData)
                }
                ACTION_EDIT_MESSAGE -> {
                    // 直接进入编辑消息
                    openMessageSession(itemData)
                }
                ACTION_SEND_NOW -> {
                    sendNow(itemData)
                }
                ACTION_DELETE -> {
                    // Delete goes through a confirmation dialog on the front activity; only its
                    // positive button calls deleteMessage.
                    AlertDialogHelper.showAlertDialog(
                        ZMActivity.getFrontActivity(),
                        null,
                        getString(R.string.zm_sip_sms_schedule_msg_delete_dialog_content_647297),
                        R.string.zm_scheduled_message_delete_schedule_button_479453,
                        R.string.zm_scheduled_message_delete_schedule_cancel_button_479453,
                        DialogInterface.OnClickListener { _, _ ->
                            deleteMessage(itemData)
                        }
                    )
                }
            }
        }.build().show(getFragmentManagerByType(1))
    }

    /**
     * Sets the empty layout's accessibility text to its title and hint, shows the sort button only
     * in the single-session view, and connects the sort and swipe-to-refresh actions.
     */
    private fun updateEmptyView() {
        emptyLayout?.contentDescription = getString(R.string.zm_scheduled_message_empty_title_479453) + "\n" +
                getString(R.string.zm_sip_sms_schedule_msg_list_empty_hint_647297)

        val showAll: Boolean = sessionId.isNullOrEmpty()
        // 判断是否需要显示SortButton
        sortButton?.let {
            // In the all-sessions view there is no current session to switch back to, so the
            // button is hidden.
            it.visibility = if (showAll) {
                View.GONE
            } else {
                View.VISIBLE
            }
            it.text = getString(
                if (showAll) {
                    R.string.zm_sip_sms_schedule_msg_list_siwtch_all_session_647297
                } else {
                    R.string.zm_sip_sms_schedule_msg_list_siwtch_current_session_new_647297
                }
            )
        }
        sortButton?.setOnClickListener { showSortMenu() }
        refreshLayout?.setOnRefreshListener { scheduleViewModel.refresh() }
    }

    /**
     * Queues at most one delayed refresh at a time.
     */
    private fun scheduleDelayedRefresh() {
        if (handler.hasMessages(MSG_REFRESH)) {
            return
        }
        handler.sendEmptyMessageDelayed(MSG_REFRESH, REFRESH_DELAY_MS)
    }

    /**
     * Skipped when the fragment is detached, because the listeners that call it can fire during
     * teardown.
     */
    private fun refreshSchedules() {
        if (!isAdded) {
            return
        }
        scheduleViewModel.requestScheduleMessages(false, 0)
    }

    @Subscribe
    fun onMessageEvent(event: MessageEvent) {
    }

    /**
     * The "WaitingDialog" tag is what dismissWaitingDialog looks up; the dialog can be cancelled
     * by the user.
     */
    private fun showWaitingDialog() {
        val fm = FragmentUtils.findFragmentManager(this)
            ?: return
        val dialog = WaitingDialog.newInstance(R.string.zm_msg_waiting)
        dialog.setCancelable(true)
        dialog.show(fm, "WaitingDialog")
    }

    /**
     * Returns true only when a dialog with that tag was found and dismissed;
     * dismissAllowingStateLoss avoids the exception a plain dismiss throws after the activity has
     * saved its state, which callbacks can arrive after.
     */
    private fun dismissWaitingDialog(): Boolean {
        val fm = FragmentUtils.findFragmentManager(this) ?: return false
        val dialog = fm.findFragmentByTag("WaitingDialog")
        if (dialog is ZMFragment) {
            dialog.dismissAllowingStateLoss()
            return true
        }
        return false
    }

    /**
     * Does nothing when the fragment is detached or the message is null or empty; otherwise it
     * queues a ToastTask on the event task manager, which runs it against the UI component.
     */
    private fun showToast(message: String?, errorCode: Int, tag: String) {
        if (!isAdded) {
            return
        }
        if (message.isNullOrEmpty()) {
            return
        }
        eventTaskManager?.push(ToastTask(tag, message, errorCode, this))
    }

    /**
     * Returns NO_POSITION (-1) when no layout manager has been set.
     */
    private fun findFirstVisiblePosition(): Int {
        val layoutManager =
            layoutManager ?: return RecyclerView.NO_POSITION
        return layoutManager.findFirstVisibleItemPosition()
    }

    /**
     * Returns NO_POSITION (-1) when no layout manager has been set, like findFirstVisiblePosition.
     */
    private fun findLastVisiblePosition(): Int {
        val layoutManager =
            layoutManager ?: return RecyclerView.NO_POSITION
        return layoutManager.findLastVisibleItemPosition()
    }

    /**
     * 切换当前会话和所有会话
     */
    private fun showSortMenu() {
        val activity = activity ?: return
        val adapter = MenuAdapter<MenuItemData>(
            requireContext(), ZmModuleApp.getModuleInstance()
        )

        adapter.add(
            MenuItemData(
                SmsScheduleMsgViewModel.SoftType.Current.value,
                getString(R.string.zm_sip_sms_schedule_msg_list_siwtch_current_session_new_647297)
            )
        )
        adapter.add(
            MenuItemData(
                SmsScheduleMsgViewModel.SoftType.All.value,
                getString(R.string.zm_sip_sms_schedule_msg_list_siwtch_all_session_647297)
            )
        )
        BottomSheetBuilder.create(activity).setAdapter(adapter
        ) { _: View?, pos: Int ->
            when (SmsScheduleMsgViewModel.SoftType.fromValue(pos)) {
                SmsScheduleMsgViewModel.SoftType.All -> {
                    sortButton?.text =
                        getString(R.string.zm_sip_sms_schedule_msg_list_siwtch_all_session_647297)
                    scheduleViewModel.switchSession("")
                }
                SmsScheduleMsgViewModel.SoftType.Current -> {
                    sortButton?.text =
                        getString(R.string.zm_sip_sms_schedule_msg_list_siwtch_current_session_new_647297)
                    scheduleViewModel.switchSession(sessionId)
                }
                else -> {
                }
            }
        }.build().show(getFragmentManagerByType(1))
    }

    /**
     * Shows the toast dialog once the queued task runs; the fragment is captured so the dialog can
     * use its activity's fragment manager.
     */
    private class ToastTask(
        private val mTag: String,
        private val mMsg: String,
        private val errorCode: Int,
        private val fragment: SmsScheduleMsgListFragment
    ) : EventTask(
        mTag
    ) {
        override fun run(ui: UiComponent) {
            // A UI component of any other type is reported together with the task tag, and no
            // toast is shown.
            if (ui !is SmsScheduleMsgListFragment) {
                ErrorReporter.report("SmsScheduleMsgListFragment $mTag")
                return
            }
            // The dialog is tagged with this fragment's class name; if the activity is gone, a
            // null fragment manager is passed.
            val zmPhoneToastMsgDialog = ZmPhoneToastMsgDialog.newInstance(mMsg, errorCode, true, false)
            zmPhoneToastMsgDialog.show(
                fragment.activity?.supportFragmentManager,
                SmsScheduleMsgListFragment::class.java.name
            )
        }
    }
}
