/*
 * Builds the ordered list of tabs for the external requests screen and publishes it through tabs.
 * The contact request tab is always present. External contacts comes first and sent invites comes
 * last, and each of those two appears only when its messenger flag is true.
 */
package us.zoom.zimmsg.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import us.zoom.proguard.ObservableLiveData
import us.zoom.videomeetings.R
import us.zoom.zimmsg.module.ZmModuleApp

public class ExternalRequestsFragmentViewModel : ViewModel() {

    public data class TabInfo(
        val title: String,
        val tabType: TabType
    )

    public val tabs: ObservableLiveData<List<TabInfo>> = ObservableLiveData()

    public fun loadTabs(context: Context) {
        val tabsList: MutableList<TabInfo> = mutableListOf()
        
        /**
         * A null result, which happens when there is no messenger, is treated the same as false,
         * so the tab is hidden.
         */
        if (isSidebarNewTabStyleEnabled() == true) {
            val externalContactsTitle = context.getString(R.string.zm_mm_lbl_external_contacts_68451)
            tabsList.add(TabInfo(externalContactsTitle, TabType.EXTERNAL_CONTACTS))
        }

        val contactRequestTitle = context.getString(R.string.zm_lbl_contact_requests_14291)
        tabsList.add(TabInfo(contactRequestTitle, TabType.CONTACT_REQUEST))

        if (isExternalApproveEnabled() == true) {
            val sentChatTitle = context.getString(R.string.zm_external_requests_tab_sent_860337)
            tabsList.add(TabInfo(sentChatTitle, TabType.SENT_CHAT_INVITES))
        }
        /**
         * Each call replaces the whole list, so calling it again after a flag changes rebuilds the
         * tabs.
         */
        tabs.value = tabsList
    }

    public fun isSidebarNewTabStyleEnabled(): Boolean? {
        return ZmModuleApp.getInstance().zoomMessenger?.isEnableSidebarNewTabStyle
    }

    public fun isExternalApproveEnabled(): Boolean? {
        return ZmModuleApp.getInstance().zoomMessenger?.isEnableExternalApprove
    }

    public enum class TabType() {
        CONTACT_REQUEST,
        SENT_CHAT_INVITES,
        EXTERNAL_CONTACTS
    }
}
