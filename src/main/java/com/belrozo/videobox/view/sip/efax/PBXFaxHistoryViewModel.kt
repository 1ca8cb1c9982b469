/*
 * Keeps the fax history screen's list as one mixed list of fax items, an optional trailing
 * LoadingItem and a per-filter empty-state item, and reports every edit through updateCallback.
 * Data comes from PbxFaxRepository: loadFirstPage and loadNextPage read cached pages of ids and
 * start a server query when a page is empty. The fax event listener registered in init applies
 * query results, inserts, updates and deletions to the list in place. Every edit passes through
 * notifyOperate, which adds or drops the empty-state item and turns the operation into Reset when
 * it does. Listeners are added in init and removed in onCleared, and most event handlers act only
 * while their filter is the one shown.
 */
package com.belrozo.videobox.view.sip.efax

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.sip.efax.IPBXFaxEventSinkUI
import com.belrozo.videobox.sip.server.CmmSIPCallManager
import com.belrozo.videobox.sip.server.IDataServiceListenerUI
import us.zoom.proguard.EmptyStateItem
import us.zoom.proguard.LiveEvent3
import us.zoom.proguard.LoadingItem
import us.zoom.proguard.Logger2
import us.zoom.proguard.PbxFaxItem
import us.zoom.proguard.PbxFaxRepository
import us.zoom.proguard.PbxPendingFaxItem
import us.zoom.proguard.PbxSentFaxItem
import us.zoom.proguard.ServiceHelper
import us.zoom.uicommon.widget.recyclerview.RangeRemoveList
import us.zoom.videomeetings.R

class PBXFaxHistoryViewModel : ViewModel() {
    /**
     * Fax items form one block that the index helpers below find by type, and new faxes are always
     * inserted inside or next to that block. Any LoadingItem or empty-state item stays after it.
     */
    private val itemList = RangeRemoveList<Any>()
    /**
     * Wraps the same list instance and is never given a new value here, so observers see edits
     * only by re-reading the list when updateCallback fires.
     */
    private val itemListLiveData = MutableLiveData(itemList)
    /**
     * Receives one operation per list edit after notifyOperate adjusts it; while it is null, edits
     * still happen but nobody is told.
     */
    var updateCallback: ((ButtonSize) -> Unit)? = null
    val itemListView: LiveData<out List<Any>> = itemListLiveData
    private val loadingLiveData = MutableLiveData<Boolean>()
    val loadingView: LiveData<Boolean> = loadingLiveData
    private val tipLiveData = MutableLiveData<LiveEvent3<String>>()
    val tipView: LiveData<LiveEvent3<String>> = tipLiveData
    /**
     * One of the PAGE_ constants; event handlers compare incoming filters against it to ignore
     * updates meant for another page.
     */
    var filter: Int = 0
        private set
    /**
     * Set by loadNextPage and cleared when a page arrives from the cache or when the history query
     * for the current filter returns.
     */
    var queryPending: Boolean = false
        private set

    // Empty-state item shown for each filter; unknown filters fall back to the "all" item.
    private val emptyItems = mapOf(
        PAGE_ALL to EmptyStateItem(
            context().getString(R.string.zm_pbx_fax_empty_title_filter_all_695833),
            context().getString(R.string.zm_pbx_fax_empty_message_filter_all_695833),
            R.drawable.zm_pbx_fax_empty_all
        ),
        PAGE_UNREAD to EmptyStateItem(
            context().getString(R.string.zm_pbx_fax_empty_title_filter_unread_695833),
            context().getString(R.string.zm_pbx_fax_empty_message_filter_unread_695833),
            R.drawable.zm_pbx_fax_empty_unread
        ),
        PAGE_SENT to EmptyStateItem(
            context().getString(R.string.zm_pbx_fax_empty_title_filter_sent_695833),
            context().getString(R.string.zm_pbx_fax_empty_message_filter_sent_695833),
            R.drawable.zm_pbx_fax_empty_sent
        ),
        PAGE_RECEIVED to EmptyStateItem(
            context().getString(R.string.zm_pbx_fax_empty_title_filter_received_695833),
            "",
            R.drawable.zm_pbx_fax_empty_received
        ),
        PAGE_FAILED to EmptyStateItem(
            context().getString(R.string.zm_pbx_fax_empty_title_filter_failed_695833),
            context().getString(R.string.zm_pbx_fax_empty_message_filter_failed_695833),
            R.drawable.zm_pbx_fax_empty_failed
        )
    ).withDefault {
        // The default builds a new item on each lookup, so for an unknown filter removeEmptyState
        // finds the added item only if EmptyStateItem compares by value.
        EmptyStateItem(
            context().getString(R.string.zm_pbx_fax_empty_title_filter_all_695833),
            context().getString(R.string.zm_pbx_fax_empty_message_filter_all_695833),
            R.drawable.zm_pbx_fax_empty_all
        )
    }

    private var queryListener: IDataServiceListenerUI.DataServiceListener
    private val faxEventListener: IPBXFaxEventSinkUI.FaxEventListener
    /**
     * Rescanned on every read; -1 when the list holds only loading or empty-state items.
     */
    private val firstFaxIndex: Int
        get() {
            for ((index, data) in itemList.withIndex()) {
                if (data is PbxFaxItem) {
                    return index
                }
            }
            return -1
        }
    /**
     * Scans from the end; with no fax it returns -1, so callers inserting at lastFaxIndex + 1
     * insert at position 0.
     */
    private val lastFaxIndex: Int
        get() {
            for (i in itemList.indices.reversed()) {
                val data = itemList[i]
                if (data is PbxFaxItem) {
                    return i
                }
            }
            return -1
        }
    /**
     * Same scan but limited to PbxSentFaxItem, so pending faxes at the top are skipped; used to
     * place new sent faxes by time.
     */
    private val firstSentIndex: Int
        get() {
            for ((index, data) in itemList.withIndex()) {
                if (data is PbxSentFaxItem) {
                    return index
                }
            }
            return -1
        }
    private val lastSentIndex: Int
        get() {
            for (i in itemList.indices.reversed()) {
                val data = itemList[i]
                if (data is PbxSentFaxItem) {
                    return i
                }
            }
            return -1
        }

    init {
        // On a successful user-info query it tries to fill the all page; loadFirstPage returns at
        // once when the list already holds any item, the empty-state item included.
        queryListener = object : IDataServiceListenerUI.DataServiceListener {
            override fun onRequestDoneForQueryPBXUserInfo(
                isSuccess: Boolean,
                responseProto: PhoneProtos.CmmPBXWebResponseProto?
            ) {
                if (isSuccess) {
                    Logger2.e(TAG, "OnRequestDoneForQueryPBXUserInfo")
                    loadFirstPage(PAGE_ALL)
                }
            }
        }
        faxEventListener = object : IPBXFaxEventSinkUI.FaxEventListener {
            // A result for another filter is dropped, so a late answer after changeFilter cannot
            // clear the new page's spinner. On success with faxes shown, the footer becomes
            // LoadingItem(false) while the repository reports more faxes, and is removed
            // otherwise.
            override fun onQueryFaxHistoryResult(result: Boolean, reqId: String?, queryFilter: Int) {
                if (queryFilter != filter) {
                    return
                }
                loadingLiveData.setValue(false)
                queryPending = false
                Logger2.e(TAG, "QueryFaxHistory: result($result), filter($queryFilter)")
                if (result && firstFaxIndex >= 0) {
                    if (PbxFaxRepository.hasMoreFaxes(filter)) {
                        setLoadingItem(false)
                        return
                    }
                    removeLoadingItem()
                }
            }

            override fun onFaxGroupRequestResult(
                result: Boolean,
                groupId: String?,
                clientFaxIdList: List<String>?
            ) {
                if (!result) {
                    return
                }
                val freshList = PbxFaxRepository.getFaxesByIds(clientFaxIdList)
                updateExistingFaxes(freshList)
            }

            // A failed delete only shows a tip; on success the ids are removed and the deleted tip
            // is shown, but only for a non-empty id list.
            override fun onDeleteFaxesResult(
                result: Boolean,
                reqId: String?,
                deletedFaxIdList: List<String>?
            ) {
                if (!result) {
                    postTip(context().getString(R.string.zm_pbx_fax_top_tip_delete_fail_644913))
                    return
                }
                if (!deletedFaxIdList.isNullOrEmpty()) {
                    RemoveFaxesByIds(deletedFaxIdList)
                    postTip(context().getString(R.string.zm_pbx_fax_top_tip_deleted_644913))
                }
            }

            // Reloads the marked faxes and swaps them in where they already sit; ids not on screen
            // are ignored.
            override fun onMarkReadResult(
                result: Boolean,
                reqId: String?,
                markReadIdList: List<String>?
            ) {
                if (!result) {
                    return
                }
                val freshList = PbxFaxRepository.getFaxesByIds(markReadIdList)
                updateExistingFaxes(freshList)
            }

            // Pending faxes are only listed on the all page, so other filters skip this.
            override fun onPendingFaxesUpdated(markUnreadList: List<String>?) {
                if (filter != PAGE_ALL) {
                    return
                }
                val freshList = PbxFaxRepository.getPendingFaxesByIds(markUnreadList)
                updateExistingFaxes(freshList)
            }

            // New ids go through applyFaxChanges, which acts only on the all page; updated ids are
            // swapped in place whatever page is shown.
            override fun onAllFaxesUpdated(
                newFaxList: List<String>?, updatedFaxList: List<String>?, updateOrder: Int
            ) {
                applyFaxChanges(PAGE_ALL, newFaxList, null, updateOrder)
                val freshList = PbxFaxRepository.getFaxesByIds(updatedFaxList)
                updateExistingFaxes(freshList)
            }

            // New pending faxes go to the top, above sent faxes, and only on the all page.
            override fun onPendingFaxesAdded(newFaxList: List<String>?) {
                if (filter != PAGE_ALL) {
                    return
                }
                val freshFaxItems = PbxFaxRepository.getPendingFaxesByIds(newFaxList)
                if (freshFaxItems.isNotEmpty()) {
                    prependFaxes(freshFaxItems)
                }
            }

            override fun onRequestTimeout(faxId: String?) {
                postTip(context().getString(R.string.zm_pbx_fax_top_tip_timeout_644913))
            }

            // Each id is removed separately, and the last removal may bring the empty-state item
            // back.
            override fun onFaxesDeleted(deletedFaxIdList: List<String>?) {
                if (!deletedFaxIdList.isNullOrEmpty()) {
                    RemoveFaxesByIds(deletedFaxIdList)
                }
            }

            override fun onFaxesRemoved(removedFaxIdList: List<String>?) {
                if (!removedFaxIdList.isNullOrEmpty()) {
                    RemoveFaxesByIds(removedFaxIdList)
                }
            }

            // The received, failed and unread handlers below touch the list only while their own
            // page is shown.
            override fun onReceivedFaxesUpdated(faxIdMap: List<String>?, updateOrder: Int) {
                applyFaxChanges(PAGE_RECEIVED, faxIdMap, null, updateOrder)
            }

            override fun onFailedFaxesUpdated(faxIdList: List<String>?, updateOrder: Int) {
                applyFaxChanges(PAGE_FAILED, faxIdList, null, updateOrder)
            }

            override fun onUnreadFaxesUpdated(
                updateFaxList: List<String>?, deleteFaxList: List<String>?, updateOrder: Int
            ) {
                applyFaxChanges(PAGE_UNREAD, updateFaxList, deleteFaxList, updateOrder)
            }

            override fun onUnreadFaxesAdded(newFaxList: List<String>?, updateOrder: Int) {
                applyFaxChanges(PAGE_UNREAD, newFaxList, null, updateOrder)
            }

            // Clears without notifying, puts the empty-state item back, then prepends cached
            // pending faxes; that prepend drops the empty item again and reaches the callback as
            // Reset.
            override fun onFaxListReset() {
                itemList.clear()
                ensureEmptyState()
                val newFaxes = PbxFaxRepository.getPendingFaxesByIds(PbxFaxRepository.getPendingFaxIds())
                if (newFaxes.isNotEmpty()) {
                    prependFaxes(newFaxes)
                }
            }
        }
        // The repository is initialized before listeners are added and before the first page is
        // read with the starting filter 0, the all page.
        PbxFaxRepository.initialize()
        IPBXFaxEventSinkUI.getInstance().addListener(faxEventListener)
        IDataServiceListenerUI.Companion.getInstance().addListener(queryListener)
        loadFirstPage(filter)
        ensureEmptyState()
    }

    /**
     * Builds an id map from the fresh items (blank ids skipped, a later duplicate wins) and swaps
     * each listed fax with a matching id in place. Positions never change and unlisted faxes are
     * never added. Example: [A, B, Loading] with fresh [B'] replaces index 1 only.
     */
    private fun updateExistingFaxes(newFaxList: List<PbxFaxItem>) {
        if (itemList.isEmpty() || newFaxList.isEmpty()) {
            return
        }
        val updatedFaxMap = mutableMapOf<String, PbxFaxItem>()
        for (faxItem in newFaxList) {
            if (!faxItem.id.isNullOrEmpty()) {
                updatedFaxMap[faxItem.id!!] = faxItem
            }
        }
        for ((index, item) in itemList.withIndex()) {
            if (item is PbxFaxItem) {
                val updatedFaxItem = updatedFaxMap[item.id]
                if (updatedFaxItem != null) {
                    replaceFaxAt(index, updatedFaxItem)
                }
            }
        }
    }

    /**
     * Fills only an empty list. On the all page cached pending faxes go first, then the cached
     * first page is appended after them. A null page adds nothing; an empty page starts a server
     * query and turns on loadingLiveData. The parameter shadows the filter property.
     */
    fun loadFirstPage(filter: Int) {
        if (itemList.isNotEmpty()) {
            return
        }
        if (filter == PAGE_ALL) {
            val freshFaxList = PbxFaxRepository.getPendingFaxes()
            if (freshFaxList.isNotEmpty()) {
                prependFaxes(freshFaxList)
            }
        }
        val freshFaxList = PbxFaxRepository.getFirstPageFaxIds(filter)
        if (freshFaxList != null) {
            if (freshFaxList.isNotEmpty()) {
                val faxItemList = PbxFaxRepository.getFaxesByIds(freshFaxList)
                Logger2.e(TAG, "getFirstPageFaxes: add " + freshFaxList.size + " new items.")
                appendAfterLastFax(faxItemList)
            } else {
                // Nothing cached yet: ask the server and show the loading state.
                PbxFaxRepository.queryFaxHistory(filter)
                loadingLiveData.setValue(true)
            }
        }
        // A non-empty list gets a non-spinning footer, which onQueryFaxHistoryResult later keeps
        // or removes; an empty list gets the empty-state item.
        if (!itemList.isEmpty()) {
            setLoadingItem(false)
        } else {
            ensureEmptyState()
        }
    }

    /**
     * A null cached page shows a spinning footer. A non-empty page is appended and clears
     * queryPending. An empty page asks the server for faxes before lastId and spins until the
     * query result arrives. A null lastId changes nothing.
     */
    private fun loadPageFrom(lastId: String?, filter: Int) {
        if (lastId == null) {
            return
        }
        val freshFaxList = PbxFaxRepository.getNextPageFaxIds(lastId, filter)
        if (freshFaxList == null) {
            setLoadingItem(true)
        } else if (freshFaxList.isNotEmpty()) {
            val faxItemList = PbxFaxRepository.getFaxesByIds(freshFaxList)
            appendAfterLastFax(faxItemList)
            queryPending = false
        } else {
            PbxFaxRepository.queryFaxHistoryFrom(lastId, QUERY_MODE_BEFORE, filter)
            setLoadingItem(true)
        }
    }

    /**
     * Adds the current filter's empty item when the list is empty or holds only a footer, which it
     * drops, and returns whether it added one. Example: [LoadingItem] becomes [empty item] and
     * returns true; [fax, LoadingItem] and [empty item] both return false.
     */
    private fun ensureEmptyState(): Boolean {
        if (itemList.isNotEmpty()) {
            if (itemList.size == 1 && itemList[0] is LoadingItem) {
                itemList.clear()
            } else {
                return false
            }
        }
        itemList.add(emptyItems.getValue(filter))
        return true
    }

    /**
     * Looks up only the current filter's item by indexOf and returns true just when one was
     * removed, which lets notifyOperate switch to Reset.
     */
    private fun removeEmptyState(): Boolean {
        val index = itemList.indexOf(emptyItems.getValue(filter))
        if (index < 0) {
            return false
        }
        itemList.removeAt(index)
        return true
    }

    /**
     * Keeps at most one footer: a LoadingItem already at the end is replaced in place; otherwise a
     * new one is appended, and notifyOperate then also drops the empty-state item.
     */
    private fun setLoadingItem(loading: Boolean) {
        val loadingItem = LoadingItem(loading)
        val lastIndex = itemList.lastIndex
        if (itemList.getOrNull(lastIndex) is LoadingItem) {
            itemList[lastIndex] = loadingItem
            notifyOperate(LargeButtonSize(lastIndex))
        } else {
            itemList.add(loadingItem)
            notifyOperate(MediumButtonSize(itemList.lastIndex))
        }
    }

    /**
     * Does nothing unless the slot already holds a fax, so an index gone stale after removals
     * cannot overwrite a footer or empty item.
     */
    private fun replaceFaxAt(index: Int, newFaxItem: PbxFaxItem) {
        if (itemList.getOrNull(index) is PbxFaxItem) {
            itemList[index] = newFaxItem
            notifyOperate(LargeButtonSize(index))
        }
    }

    private fun removeLoadingItem() {
        val lastIndex = itemList.lastIndex
        if (itemList.getOrNull(lastIndex) is LoadingItem) {
            itemList.removeAt(lastIndex)
            notifyOperate(Removed(lastIndex))
        }
    }

    private fun replaceFaxList(faxList: List<PbxFaxItem>) {
        val startIndex = firstFaxIndex
        val endIndex = lastFaxIndex
        itemList.removeRange(startIndex, endIndex + 1)
        itemList.addAll(startIndex, faxList)
        notifyOperate(Reset)
    }

    /**
     * Inserts right after the last fax so a footer stays last; with no faxes it inserts at 0.
     * Example: [A, B, Loading] plus [C, D] gives [A, B, C, D, Loading] and reports start 2, count
     * 2.
     */
    private fun appendAfterLastFax(faxList: List<PbxFaxItem>) {
        val startPosition = lastFaxIndex + 1
        itemList.addAll(startPosition, faxList)
        notifyOperate(SmallButtonSize(startPosition, faxList.size))
    }

    /**
     * Puts faxes above the first sent fax, below any pending faxes; with no sent fax they go after
     * the last fax. Example: [P1, S1, S2, Loading] inserts at position 1.
     */
    private fun insertBeforeSentItems(faxList: List<PbxFaxItem>) {
        val firstSentPosition = firstSentIndex
        var position = if (firstSentPosition < 0) {
            lastFaxIndex + 1
        } else {
            firstSentPosition
        }
        itemList.addAll(position, faxList)
        notifyOperate(SmallButtonSize(position, faxList.size))
    }

    private fun prependFaxes(faxList: List<PbxFaxItem>) {
        itemList.addAll(0, faxList)
        notifyOperate(SmallButtonSize(0, faxList.size))
    }

    private fun appendItem(item: Any) {
        itemList.add(item)
        notifyOperate(MediumButtonSize(itemList.lastIndex))
    }

    /**
     * Pages on from the last listed fax. A sent fax supplies its id as the cursor, a pending fax
     * makes loadPageFrom get a fixed argument instead, and with no fax the footer is just dropped.
     */
    fun loadNextPage() {
        val lastItem = itemList.getOrNull(lastFaxIndex)
        if (lastItem is PbxSentFaxItem) {
            queryPending = true
            loadPageFrom(lastItem.id, filter)
        } else if (lastItem is PbxPendingFaxItem) {
            queryPending = true
            loadPageFrom("", filter)
        } else {
            removeLoadingItem()
        }
    }

    /**
     * The property is set before reloading because empty-state lookups and event filtering read
     * it.
     */
    fun changeFilter(filter: Int) {
        this.filter = filter
        reloadForFilter(filter)
    }

    /**
     * Returns null for non-fax items and for out-of-range positions, -1 included.
     */
    fun getFaxAt(index: Int): PbxFaxItem? {
        val item = itemList.getOrNull(index)
        return if (item is PbxFaxItem) item else null
    }

    /**
     * Flags every fax whose peerJid is in infoChangeJids with markNeedsDisplaySearchName and
     * markNeedsDisplayAvatar, and returns true if any was flagged so the caller can redraw. No
     * list operation is sent. Null or empty input returns false without scanning.
     */
    fun updateBuddyInfo(infoChangeJids: List<String>?): Boolean {
        if (infoChangeJids.isNullOrEmpty()) {
            Logger2.e(TAG, "[clearDisplaySearchNameOnBuddyInfoUpdate] infoChangeJids is empty.")
            return false
        }
        var result = false
        for (item in itemList) {
            if (item !is PbxFaxItem) {
                continue
            }
            Logger2.e(TAG, "[clearDisplaySearchNameOnBuddyInfoUpdate] isDisplaySearchNameInDefault: %b, hasDisplayAvatar: %b, getPeerPhoneNumber: %s", item.isDisplaySearchNameInDefault, item.hasDisplayAvatar(), item.peerPhoneNumber)
            if (infoChangeJids.contains(item.peerJid)) {
                item.markNeedsDisplaySearchName()
                item.markNeedsDisplayAvatar()
                result = true
            }
        }
        return result
    }

    /**
     * Returns the position of the first fax with this id, or -1 for a blank id or no match.
     */
    fun indexOfFax(faxId: String?): Int {
        if (faxId.isNullOrEmpty()) {
            return -1
        }
        itemList.forEachIndexed { index, it ->
            if (it is PbxFaxItem && faxId == it.id) {
                return index
            }
        }
        return -1
    }

    /**
     * Ignored unless targetFilter is the page shown. On the all page, inserted ids are first
     * removed so a fax that is already listed moves instead of appearing twice. Inserts are placed
     * by insertSentByOrder, and removals run after them.
     */
    private fun applyFaxChanges(
        targetFilter: Int,
        insertIdList: List<String>?,
        removeIdList: List<String>?,
        updateOrder: Int
    ) {
        if (filter != targetFilter) {
            return
        }
        if (!insertIdList.isNullOrEmpty()) {
            if (targetFilter == PAGE_ALL) {
                RemoveFaxesByIds(insertIdList)
            }
            val newFaxItems = PbxFaxRepository.getFaxesByIds(insertIdList)
            insertSentByOrder(newFaxItems, updateOrder)
        }
        if (!removeIdList.isNullOrEmpty()) {
            RemoveFaxesByIds(removeIdList)
        }
    }

    /**
     * For each id, removes the first fax with that id; an unlisted id gives -1, which removeItemAt
     * ignores. Each removal is notified separately.
     */
    private fun RemoveFaxesByIds(deleteFaxIdList: List<String>?) {
        if (deleteFaxIdList == null) {
            return
        }
        for (faxId in deleteFaxIdList) {
            val targetIndex = itemList.indexOfFirst { it is PbxFaxItem && it.id == faxId }
            removeItemAt(targetIndex)
        }
    }

    /**
     * Sent faxes are kept newest first. When updateOrder is 1, a batch whose last time is at or
     * after the top sent fax goes above all sent faxes. A batch whose first time is after the
     * bottom one is merged. Otherwise it is appended. Missing times count as -1. Example: listed
     * 900..500 with batch 1000..950 goes above; 700..600 merges; 400..300 appends.
     */
    private fun insertSentByOrder(newFaxList: List<PbxSentFaxItem>, updateOrder: Int) {
        if (updateOrder == 1) {
            val lastFirstSentTime = getFaxAt(firstSentIndex)?.createTime ?: -1L
            val lastLastSentTime = getFaxAt(lastSentIndex)?.createTime ?: -1L
            val newFirstTime = newFaxList.firstOrNull()?.createTime ?: -1L
            val newLastTime = newFaxList.lastOrNull()?.createTime ?: -1L
            if (newLastTime >= lastFirstSentTime) {
                insertBeforeSentItems(newFaxList)
            } else if (newFirstTime > lastLastSentTime) {
                insertSentSorted(newFaxList)
            } else {
                appendAfterLastFax(newFaxList)
            }
        } else {
            insertSentSorted(newFaxList)
        }
    }

    /**
     * Places each fax before the first sent fax with createTime not greater than its own, so equal
     * times put the new fax first. When none is that old, it goes after the last fax. Example:
     * listed [900, 500] plus 700 gives [900, 700, 500].
     */
    private fun insertSentSorted(newFaxList: List<PbxSentFaxItem>) {
        for (faxItem in newFaxList) {
            var index = itemList.indexOfFirst { it is PbxSentFaxItem && (it.createTime <= faxItem.createTime) }
            if (index == -1) {
                index = lastFaxIndex + 1
            }
            itemList.add(index, faxItem)
            notifyOperate(MediumButtonSize(index))
        }
    }

    /**
     * Sent faxes are only requested for deletion and leave the list later in onDeleteFaxesResult.
     * Pending faxes are removed here at once when deletePendingFax returns true. Blank ids and
     * other items do nothing.
     */
    fun deleteItem(position: Int) {
        val item = itemList.getOrNull(position)
        if (item is PbxSentFaxItem) {
            val faxId = item.id
            if (faxId.isNullOrEmpty()) {
                return
            }
            PbxFaxRepository.deleteFaxes(listOf(faxId))
        } else if (item is PbxPendingFaxItem) {
            val faxId = item.id
            if (faxId.isNullOrEmpty()) {
                return
            }
            if (PbxFaxRepository.deletePendingFax(faxId)) {
                removeItemAt(position)
                postTip(context().getString(R.string.zm_pbx_fax_top_tip_deleted_644913))
            }
        }
    }

    /**
     * Retries sending: sent faxes by webId, pending ones with their stored sendParams. The failure
     * tip shows only when the retry call returns false. A pending fax with status 3 is left alone.
     */
    fun showSendFailedTip(position: Int) {
        val item = itemList.getOrNull(position)
        val sendSuccess: Boolean
        if (item is PbxSentFaxItem) {
            sendSuccess = PbxFaxRepository.resendFax(item.webId)
            if (!sendSuccess) {
                postTip(context().getString(R.string.zm_pbx_fax_top_tip_send_failed_694391))
            }
        } else if (item is PbxPendingFaxItem) {
            if (item.status == 3) {
                return
            }
            sendSuccess = PbxFaxRepository.resendPendingFax(item.id, item.sendParams)
            if (!sendSuccess) {
                postTip(context().getString(R.string.zm_pbx_fax_top_tip_send_failed_694391))
            }
        }
    }

    /**
     * Only sent faxes can be blocked; the request carries the fax's number, webId and owner name
     * with a fixed reason text.
     */
    fun blockFax(position: Int) {
        val item = itemList.getOrNull(position)
        if (item !is PbxSentFaxItem) {
            return
        }
        val blockParam = PhoneProtos.PBXFaxBlockNumberParam.newBuilder()
            .setFaxNumber(item.peerPhoneNumber)
            .setWebId(item.webId)
            .setOwnerName(item.ownerName)
            .setReason("Other Reasons")
            .setComment("")
            .build()
        PbxFaxRepository.blockNumbers(listOf(blockParam))
    }

    /**
     * Calls markNeedsDisplaySearchName on every fax whose isDisplaySearchNameInDefault is set and
     * returns true if any was marked; no list operation is sent.
     */
    fun clearUnreadState(): Boolean {
        var result = false
        for (item in itemList) {
            if (item !is PbxFaxItem) {
                continue
            }
            if (item.isDisplaySearchNameInDefault) {
                item.markNeedsDisplaySearchName()
                result = true
            }
        }
        return result
    }

    /**
     * Sets every listed fax as handled without notifying updateCallback.
     */
    fun markFaxesHandled() {
        itemList.forEach {
            if (it !is PbxFaxItem) {
                return@forEach
            }
            it.setHandled(true)
        }
    }

    /**
     * True only when the call manager reports neither an active nor a connecting call.
     */
    fun isSipIdle(): Boolean {
        return !(CmmSIPCallManager.getInstance().isInCall() || CmmSIPCallManager.getInstance().isCallConnecting())
    }

    private fun removeItem(item: Any) {
        val index = itemList.indexOf(item)
        if (index < 0) {
            return
        }
        itemList.removeAt(index)
        notifyOperate(Removed(index))
    }

    /**
     * Positions outside the list, -1 included, are ignored, so callers can pass a failed search
     * result directly.
     */
    private fun removeItemAt(index: Int) {
        if (index in itemList.indices) {
            itemList.removeAt(index)
            notifyOperate(Removed(index))
        }
    }

    /**
     * For faxes whose peerPhoneNumber is in blockList, marks the display name and avatar only
     * where each is present. Returns true if anything was marked, with no list operation sent.
     */
    fun updateNumberFlags(blockList: Set<String>): Boolean {
        var result = false
        for (item in itemList) {
            if (item !is PbxFaxItem) {
                continue
            }
            if (item.hasDisplaySearchName() && blockList.contains(item.peerPhoneNumber)) {
                item.markNeedsDisplaySearchName()
                result = true
            }
            if (item.hasDisplayAvatar() && blockList.contains(item.peerPhoneNumber)) {
                item.markNeedsDisplayAvatar()
                result = true
            }
        }
        return result
    }

    // Inserts drop the empty-state item and removals may add it back; either case forces a full refresh.
    private fun notifyOperate(operate: ButtonSize) {
        val finalOperate = when {
            operate is MediumButtonSize || operate is SmallButtonSize ->
                if (removeEmptyState()) Reset else operate
            operate is Removed -> if (ensureEmptyState()) Reset else operate
            else -> operate
        }
        updateCallback?.invoke(finalOperate)
    }

    /**
     * Each tip is wrapped in a new LiveEvent3, so repeating the same text still posts a separate
     * event.
     */
    private fun postTip(tip: String) {
        tipLiveData.setValue(LiveEvent3(tip))
    }

    /**
     * Unregisters both listeners added in init so repository events stop touching a cleared model.
     */
    override fun onCleared() {
        super.onCleared()
        IPBXFaxEventSinkUI.getInstance().removeListener(faxEventListener)
        ServiceHelper.resolve(IDataServiceListenerUI.Companion).removeListener(queryListener)
    }

    /**
     * The list must be cleared first because loadFirstPage only fills an empty list; Reset tells
     * the view to drop everything it showed.
     */
    private fun reloadForFilter(idx: Int) {
        itemList.clear()
        notifyOperate(Reset)
        loadFirstPage(idx)
    }

    fun hasLocalFaxes(): Boolean {
        return PbxFaxRepository.queryFaxHistory(filter)
    }

    /**
     * Uses the application instance so strings can be read without a screen context, including
     * while the empty-state map is built during construction.
     */
    private fun context(): Context {
        return VideoBoxApplication.getNonNullInstance()
    }

    /**
     * The PAGE_ values are the filter ids passed to the repository and compared with the filters
     * in fax events; QUERY_MODE_BEFORE is the mode sent by loadPageFrom.
     */
    companion object {
        private const val TAG = "PBXFaxHistoryViewModel"
        private const val QUERY_MODE_BEFORE = 0
        private const val PAGE_ALL = 0
        private const val PAGE_UNREAD = 1
        private const val PAGE_SENT = 2
        private const val PAGE_RECEIVED = 3
        private const val PAGE_FAILED = 4
    }
}
