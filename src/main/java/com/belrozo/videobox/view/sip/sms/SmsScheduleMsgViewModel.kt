/*
 * Keeps the list of scheduled SMS messages for one screen, optionally limited to one session, in
 * step with CmmSIPMessageManager. fetchMessagesFromServer reads pages of up to 100 from the
 * manager's local store. Three request ids (full load, incremental sync, older page) track server
 * requests. Each onRequestDone callback acts only when its req_id matches the stored id, and
 * clears that id. Every change lands in the one RangeRemoveList items, which is republished
 * through itemsState, while loadingState and emptyState are separate signals. Paths that call
 * itemsState.value use LiveData setValue, so they must run on the main thread.
 */
package com.belrozo.videobox.view.sip.sms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.sip.server.CmmSIPCallManager
import com.belrozo.videobox.sip.server.CmmSIPMessageManager
import kotlinx.coroutines.cancel
import us.zoom.proguard.Logger2
import us.zoom.proguard.StringUtils2
import us.zoom.uicommon.widget.recyclerview.RangeRemoveList

class SmsScheduleMsgViewModel : ViewModel() {

    companion object {
        private const val TAG = "SmsScheduleMsgViewModel"
        /**
         * Messages per local read and per older-page server request.
         */
        private const val PAGE_SIZE = 100
    }

    /**
     * Id of the outstanding incremental sync request; null or empty means none, and the sync
     * callback resets it to "".
     */
    private var loadNewReqId: String? = null
    /**
     * Null or empty accepts messages from every session; otherwise created, updated and synced
     * messages are filtered to this session.
     */
    private var sessionId: String? = null
    private val loadingState = MutableLiveData<Boolean>()

    private val emptyState = MutableLiveData<Boolean>()

    /**
     * itemsState holds this same instance, so observers receive the live list object rather than a
     * snapshot.
     */
    private val items = RangeRemoveList<SmsScheduleMessageItem>()
    private val itemsState = MutableLiveData<List<SmsScheduleMessageItem>>(items)
    val itemsData: LiveData<List<SmsScheduleMessageItem>>
        get() = itemsState

    /**
     * Set when a full load is requested because no sync token exists; while set, reloads and
     * paging are blocked.
     */
    private var pendingRequestId:String? = null

    private var loadOldReqId: String? = null

    /**
     * Changes the session filter without reloading the list.
     */
    fun setSessionId(sessionId: String?) {
        this.sessionId = sessionId
    }

    fun setSessionIdAndRefresh(sessionId: String?) {
        this.sessionId = sessionId
        reloadScheduleMessages()
    }

    /**
     * Skipped while a full load is pending, because its completion calls back here anyway.
     */
    fun reloadScheduleMessages() {
        if(!pendingRequestId.isNullOrEmpty()) return
        items.clear()
        emptyState.postValue(false)
        fetchMessagesFromServer()
        // fetchMessagesFromServer runs synchronously, so items already holds the first page here;
        // with nothing loaded and nothing left on the server, empty state is shown and loading is
        // left untouched.
        if(items.isEmpty() && !CmmSIPMessageManager.getInstance().hasMoreScheduleMessagesOnServer()){
            emptyState.postValue(true)
            return
        }
        loadingState.postValue(false)
    }

    fun loadOlderMessages() {
        // Only one paging operation runs at a time.
        if(!loadOldReqId.isNullOrEmpty() || !pendingRequestId.isNullOrEmpty()){
            return
        }
        // Use locally cached messages first, then ask the server for older ones
        if(hasMoreItems()){
            fetchMessagesFromServer()
        }else if(CmmSIPMessageManager.getInstance().hasMoreScheduleMessagesOnServer()) {
            // When this request finishes, onRequestDoneForLoadOld re-enters this method, which
            // then reads the newly cached messages.
            loadOldReqId =  CmmSIPMessageManager.getInstance().requestOlderScheduleMessages(PAGE_SIZE, false, 0)
            if(!loadOldReqId.isNullOrEmpty()){ loadingState.postValue(true)}
        }
    }

    fun getItems(): RangeRemoveList<SmsScheduleMessageItem> {
        return items
    }

    fun getLoadingState(): LiveData<Boolean> {
        return loadingState
    }

    fun getEmptyState(): LiveData<Boolean> {
        return emptyState
    }

    fun pullDownToRefresh() {
        Logger2.e(TAG,"doPullDownToRefresh mLoadNewReqId: %s",loadNewReqId)
        // Ignored while a full load or sync is pending; loading is shown only if requestSync
        // obtained a non-empty id.
        if(!pendingRequestId.isNullOrEmpty() || !loadNewReqId.isNullOrEmpty()){ return}
        requestSync(false,0)
        if (!StringUtils2.isEmptyOrNull(pendingRequestId) || !StringUtils2.isEmptyOrNull(loadNewReqId)) {
            loadingState.postValue(true)
        }
    }


    /**
     * Reads the manager's local store, not the network. It returns early when items already holds
     * at least the manager's count. For example, a count of 250 against 200 shown reads the next
     * page.
     */
    fun fetchMessagesFromServer(){
        val manager = CmmSIPMessageManager.getInstance()
        if (manager.getScheduleMessageCount() <= items.size) {
            return
        }
        // Stays empty on the first page, which makes the result replace the list instead of being
        // appended.
        var lastScheduleId = ""
        var cursorTime: Long = Long.MAX_VALUE
        val existingScheduleIds = ArrayList<String>()
        // Collect known ids and find the oldest loaded message as the paging cursor
        for (item in items) {
            if (!StringUtils2.isEmptyOrNull(item.scheduleId)) {
                existingScheduleIds.add(item.scheduleId)
            }
            // The cursor is the earliest scheduled item: items at times 300, 100 and 200 make the
            // id of the 100 item the cursor.
            if (item.scheduledTime < cursorTime) {
                cursorTime = item.scheduledTime
                lastScheduleId = item.scheduleId
            }
        }
        val sessionId = sessionId
        val toTake = ArrayList<SmsScheduleMessageItem>()
        // The session query is tried first; a missing session or a null result falls back to all
        // messages.
        var batch: PhoneProtos.PBXSmsScheduleMessageList? =
            if(sessionId == null) null else manager.getScheduleMessagesBySession(sessionId, lastScheduleId, PAGE_SIZE)
        if (batch == null){
            batch = manager.getScheduleMessages(lastScheduleId, PAGE_SIZE)
        }
        if (batch != null && batch.messagesCount > 0) {
            for (msg in batch.messagesList) {
                // Ids already loaded are skipped, so overlapping pages add no duplicates.
                if (existingScheduleIds.contains(msg.scheduleId)) {
                    continue
                }
                val item = SmsScheduleMessageItem.initFromPBXScheduleMessage(msg, null)
                toTake.add(item)
            }
        }
        if (toTake.isEmpty()) {
            return
        }
        // The first page replaces and sorts the list; later pages are appended at the end without
        // re-sorting.
        if(StringUtils2.isEmptyOrNull(lastScheduleId)){
            replaceItems(toTake)
            return
        }
        items.addAll(toTake)
        itemsState.value = items
    }

    /**
     * Replaces every item with a matching id by a fresh copy, then re-sorts because the scheduled
     * time may have moved. It does nothing if the manager no longer knows the id.
     */
    private fun updateScheduleMessage(scheduleId: String?){
      val msg  = CmmSIPMessageManager.getInstance().getScheduleMessageById(scheduleId)?:return
      var found = false
      var i = 0
      for(item in items){
          if(StringUtils2.isSameString(item.scheduleId, scheduleId)){
              found = true
              items.set(i,SmsScheduleMessageItem.initFromPBXScheduleMessage(msg, null))
          }
          i++
      }
        if(found) {
            sortData(items)
            itemsState.value = items
        }
    }


    /**
     * True while the manager reports more messages than are shown.
     */
    private fun hasMoreItems(): Boolean {
        val manager = CmmSIPMessageManager.getInstance()
        val total = manager.getScheduleMessageCount()
        val current = items.size
        Logger2.e(TAG,"total count:%d, ui count:%d",total,current)
        return current < total
    }


    /**
     * Sets either loadNewReqId or pendingRequestId, which decides which callback later completes
     * the request.
     */
    fun requestSync(lazyMode: Boolean, delay:Int) {
        val manager = CmmSIPMessageManager.getInstance()
        val syncToken = manager.getScheduleMessageSyncToken()
        // With a sync token only the changes are requested, otherwise a full load
        if (syncToken != null && syncToken.isNotEmpty()) {
            loadNewReqId = manager.requestSyncNewScheduleMessages(lazyMode,delay)
            Logger2.e(TAG,"requestSyncNewScheduleMessages mLoadNewReqId: %s",loadNewReqId)
        } else {
            pendingRequestId = manager.requestScheduleMessages(lazyMode,delay)
        }
    }

    fun onRequestDoneForSync(
        result: Int,
        req_id: String?,
        new_ids: List<String>?,
        updated_ids: List<String>?,
        deleted_ids: List<String>?
    ) {
        Logger2.e(TAG,"OnRequestDoneForISyncScheduleMessages mLoadNewReqId: %s, req_id:%s",loadNewReqId,req_id)
        // Callbacks for other requests are ignored.
        if (!StringUtils2.isSameString(req_id, loadNewReqId)) {
            return
        }
        loadNewReqId = ""
        loadingState.postValue(false)
        if (result == 0) {
            // On failure the list is kept as is, and empty state reflects whether anything is
            // shown.
            applySyncResult(new_ids,updated_ids,deleted_ids)
        } else {
            emptyState.postValue(items.isEmpty())
        }
    }

    fun onRequestDoneForPendingSync(result: Int, req_id: String?){
        if (!StringUtils2.isSameString(req_id, pendingRequestId)) {
            return
        }
        // Cleared before reloadScheduleMessages, otherwise its pending guard would return at once.
        pendingRequestId = ""
        loadingState.postValue(false)
        if(result == 0){
            reloadScheduleMessages()
        }else{
            emptyState.postValue(items.isEmpty())
        }
    }

    fun onRequestDoneForLoadOld(result: Int, req_id: String?, old_ids: List<String>?){
        if (!StringUtils2.isSameString(loadOldReqId, req_id)) {
            return
        }
        // Cleared first so the re-entered loadOlderMessages passes its guard and either reads
        // local messages or requests another page.
        loadOldReqId = ""
        loadingState.postValue(false)
        if(result == 0){
            loadOlderMessages()
        }else{
            emptyState.postValue(items.isEmpty())
        }
    }

    /**
     * Removes only the first item with a matching id.
     */
    fun onScheduleMessageDeleted(id: String?) {
        val iterator = items.iterator()
        while (iterator.hasNext()){
            if(!StringUtils2.isEqualString(iterator.next().scheduleId, id)) {
                continue
            }
            iterator.remove()
            itemsState.value = items
            emptyState.postValue(items.isEmpty())
            break
        }
    }


    fun onScheduleMessagesDeleted(ids: List<String>?) {
       applySyncResult(null,null,ids)
    }

    /**
     * Builds an id-keyed map of the current items, applies new, updated and deleted ids in that
     * order, then replaces the list sorted. An id that is both new and deleted ends up removed.
     * Nothing changes if the message service is null.
     */
    private fun applySyncResult(new_ids:List<String>?,
                                updated_ids:List<String>?,
                                deleted_ids:List<String>?){
        // When all three lists are null or empty, no re-sort or post happens.
        if(listOf(new_ids,updated_ids,deleted_ids).all { it.isNullOrEmpty() }) return
        val map = LinkedHashMap<String, SmsScheduleMessageItem>(
            maxOf(items.size,16)
        )
        for (msg in items){map[msg.scheduleId] = msg}
        val currentById = map.toMutableMap()
        val smsMgr = CmmSIPMessageManager.getInstance().getScheduleMessageService() ?: return

       new_ids?.forEach { id ->
            val msg = smsMgr.getScheduleMessage(id)?:return@forEach
            // When a session filter is set, new messages from other sessions are dropped.
            if(!sessionId.isNullOrEmpty() && !StringUtils2.isSameString(sessionId, msg.sessionId)){ return@forEach}
            val entity = SmsScheduleMessageItem.initFromPBXScheduleMessage(msg, null)
            currentById[id] = entity
        }

        updated_ids?.forEach { id ->
            if(currentById[id] == null) return@forEach // may not exist locally
            val msg = smsMgr.getScheduleMessage(id)?:return@forEach
            val entity = SmsScheduleMessageItem.initFromPBXScheduleMessage(msg, null)
            currentById[id] = entity
        }

         deleted_ids?.forEach { id -> currentById.remove(id) }
        replaceItems(currentById.values)
        emptyState.postValue(items.isEmpty())
    }

    /**
     * Accepts the message when no session filter is set or when its session matches.
     */
    fun onScheduleMessageCreated(scheducle_id: String?, sessionId: String?) {
        Logger2.e(TAG,"OnScheduleMessageCreated : schedule_id: %s,sessionId:%s",scheducle_id, sessionId)
        if(StringUtils2.isEmptyOrNull(this.sessionId)){
            addNewScheduleMessage(scheducle_id)
        }else if(StringUtils2.isSameString(sessionId, this.sessionId)){
            addNewScheduleMessage(scheducle_id)
        }
    }

    fun onScheduleMessageUpdated(scheduleId: String?, sessionId: String?) {
        Logger2.e(TAG,"OnScheduleMessageUpdated : schedule_id: %s,sessionId:%s",scheduleId, sessionId)
        if(StringUtils2.isEmptyOrNull(this.sessionId)){
            updateScheduleMessage(scheduleId)
        }else if(StringUtils2.isSameString(sessionId, this.sessionId)){
            updateScheduleMessage(scheduleId)
        }
    }

    // Newest scheduled time first
    private fun sortData(data: MutableCollection<SmsScheduleMessageItem>){
        // The sorted copy is taken before clearing because data can be items itself. sortedWith is
        // stable, so items with equal times keep their order.
        val sorted = data.sortedWith { a, b ->
            if(a == b) 0 else
                b.scheduledTime.compareTo(a.scheduledTime)
        }
        data.clear()
        data.addAll(sorted)
    }

    /**
     * True only when there is neither an active call nor one in progress.
     */
    fun isNotInCall(): Boolean {
        return !CmmSIPCallManager.getInstance().hasActiveCall() && !CmmSIPCallManager.getInstance().hasCallInProgress()
    }

    private fun replaceItems(data: MutableCollection<SmsScheduleMessageItem>){
        items.clear()
        items.addAll(data)
        sortData(items)
        itemsState.value = items
    }

    /**
     * Inserts at the front without a duplicate check or re-sort; empty state is posted whether or
     * not the lookup succeeded.
     */
    private fun addNewScheduleMessage(sms_id: String?) {
        Logger2.e(TAG,"addNewScheduleMessage item size: %d", items.size)
        var newItem: SmsScheduleMessageItem? = null
        val smsMessage = CmmSIPMessageManager.getInstance().getScheduleMessageById(sms_id)
        if (smsMessage != null) {
            newItem = SmsScheduleMessageItem.initFromPBXScheduleMessage(smsMessage, null)
            items.add(0, newItem)
            Logger2.e(TAG,"addNewScheduleMessage !items.contains(item)-> after add item size: %d", items.size)
            itemsState.value = items
        }
        if (newItem == null) {
            Logger2.e(TAG,"addNewScheduleMessage: fail")
        }
        emptyState.postValue(items.isEmpty())
    }

    enum class SoftType(val value: Int) {
        Current(0),
        All(1);

        companion object {
            /**
             * Throws NoSuchElementException for values other than 0 and 1.
             */
            fun fromValue(value: Int): SoftType {
                return values().first { it.value == value }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any coroutines launched in viewModelScope when the ViewModel is cleared.
        viewModelScope.cancel()
    }

}
