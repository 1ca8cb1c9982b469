/*
 * Builds a selectable list of personal contacts and reloads it whenever the filter changes.
 * loadPersonalContacts lists a buddy group when there is no filter and runs a capped local search
 * otherwise. Both paths turn each jid into a list item, keep only personal contacts, then call
 * notifyLoaded.
 */
package us.zoom.zimmsg.contacts.select

import us.zoom.proguard.ContactsSelectConfig
import us.zoom.zimmsg.module.ZmModuleApp
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger

public class PersonalContactsSelector(config: ContactsSelectConfig) : ContactsSelectBase(config) {
    
    /**
     * The most jids the local search is asked for, so a broad filter yields at most 200 entries.
     */
    private val searchLimit = 200
    
    override fun filterBuddy(messenger: ZoomMessenger, jid: String?, buddy: ZoomBuddy, item: ZmBuddyMetaInfo, allowStranger: Boolean): Boolean {
        return false
    }

    override fun onFilterChanged(filter: String?, oldFilter: String?) {
        // Clearing the filter also reloads, which switches loadPersonalContacts back to the group
        // listing.
        reload()
    }

    override fun onJidSelected(jid: String) {
    }

    override fun loadPersonalContacts() {
        // With no messenger, nothing is added and notifyLoaded is never called.
        val zoomMessenger = ZmModuleApp.getInstance().zoomMessenger ?: return
        
        // A null filter counts as empty and takes the unfiltered path.
        val currentKey = currentFilter ?: ""

        if (currentKey.isEmpty()) {
            // Without a filter, list the buddies of group type 76
            val group = zoomMessenger.getBuddyGroupByType(76)
            if (group != null) {
                val count = group.buddyCount
                for (i in 0 until count) {
                    val buddy = group.getBuddyAt(i)
                    if (buddy != null) {
                        val jid = buddy.jid
                        if (jid != null) {
                            val item = createListItem(zoomMessenger, zoomMessenger.getBuddyWithJID(jid), null, false, null)
                            // A null item, a null address-book item or a null flag all drop the
                            // buddy.
                            if (item?.getAddrBookItem()?.isPersonalContact == true) {
                                items.addItem(item)
                            }
                        }
                    }
                }
            }
        } else {
            val searchResult = zoomMessenger.localSearchPersonalContacts(currentKey, searchLimit)
            if (searchResult != null) {
                for (jid in searchResult) {
                    val item = createListItem(zoomMessenger, zoomMessenger.getBuddyWithJID(jid), null, false, null)
                    if (item?.getAddrBookItem()?.isPersonalContact == true) {
                        items.addItem(item)
                    }
                }
            }
        }
        notifyLoaded()
    }
}
