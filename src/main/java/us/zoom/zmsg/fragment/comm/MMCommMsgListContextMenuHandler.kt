/*
 * Picks which context-menu entries to show for a chat message and shows them in a dialog.
 * onShowContextMenu asks buildMenuItems for candidates, which is null by default, so subclasses
 * must supply them. It then filters the candidates by the policy's menu config or by the support
 * provider's action map, appends extra items, sorts them by action and hands them to a MenuAdapter
 * inside the dialog. The shown dialog is kept in contextMenu, and the remaining listener callbacks
 * do nothing here.
 */
package us.zoom.zmsg.fragment.comm

import android.graphics.Rect
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import us.zoom.proguard.ChatAppUtils
import us.zoom.proguard.ActionSupportProvider
import us.zoom.proguard.ContextMenuHandler
import us.zoom.proguard.ContextMenuListener
import us.zoom.proguard.MenuDialogFactory
import us.zoom.proguard.MenuItem
import us.zoom.proguard.MenuItemAdapter
import us.zoom.proguard.MenuPolicy
import us.zoom.proguard.MessageContext
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.zmsg.view.mm.ButtonIconPlacement

@StabilityInferred(parameters = 0)
open class MMCommMsgListContextMenuHandler(
    msgContext: MessageContext,
    handler: ActionSupportProvider?,
    private val policy: MenuPolicy,
) : ContextMenuHandler(msgContext, handler), ContextMenuListener {

    override fun onShowContextMenu(messageData: ButtonIconPlacement?): Boolean {
        // resetMenu runs before the early returns, so it happens even when no menu ends up shown.
        resetMenu()
        val messageData = messageData ?: return false
        val activity = currentActivity() ?: return false
        val menuItems = buildMenuItems(activity, messageData)
        if (menuItems != null) {
            val menuConfig = policy.menuConfig()
            if (menuConfig.isEnabled()) {
                // With the config enabled, an item survives if its action is always-show, or if
                // the support map has an entry for this message type containing it; a type with no
                // entry keeps only always-show items.
                menuItems.retainAll {
                    if (menuConfig.getAlwaysShow().contains(it.action)) {
                        return@retainAll true
                    }
                    val actions = menuConfig.getSupportActions()[messageData.messageType]
                    return@retainAll actions?.contains(it.action) ?: false
                }
            } else {
                // Otherwise the keys of the provider's action map decide; with no provider, every
                // built item is removed.
                val supportActions = supportProvider?.getActionMap()?.keys
                menuItems.retainAll {
                    return@retainAll supportActions?.contains(it.action) ?: false
                }
            }
            // Extras are added after filtering, so they are never removed; a factory returning
            // null for this message adds nothing.
            val additionalItems = menuConfig.getAdditionalMenuItemList()
            for (extra in additionalItems) {
                val menuItem = extra(messageData)
                if (menuItem != null) {
                    menuItems.add(menuItem)
                }
            }

            val menuAdapter = MenuAdapter(activity, this)
            // Items are sorted ascending by action value, so built items and extras are mixed:
            // actions 5, 2, 9 show as 2, 5, 9.
            menuItems.sortWith { item1, item2 -> item1.action - item2.action }
            menuAdapter.addAll(menuItems)

            val contextMenu = MenuDialogFactory.builder(activity)
                .setAdapter(menuAdapter) { _, index ->
                    val menuItem = menuAdapter.getItem(index) ?: return@setAdapter
                    onMenuItemSelected(menuItem, messageData)
                }
                .build()
            contextMenu.show(activity.supportFragmentManager)
            this.contextMenu = contextMenu
            return true
        }
        // Reached only when buildMenuItems returns null.
        return false
    }

    /**
     * Build the default menu items, you can override this method to customize the menu items
     * @return null means no menu will show
     */
    override fun buildMenuItems(
        activity: FragmentActivity,
        messageData: ButtonIconPlacement?
    ): ArrayList<MenuItem>? = null

    override fun onViewAttached(view: View?, messageData: ButtonIconPlacement?) {
    }

    override fun onReactionSelected(
        view: View?, windowOffset: Int,
        message: ButtonIconPlacement,
        fileId: String?,
        emoji: CharSequence?
    ) {
    }

    override fun onMessageOffset(messageData: ButtonIconPlacement?, offset: Int) {
    }

    /**
     * No anchor rectangle is supplied by default.
     */
    override fun getAnchorRect(messageData: ButtonIconPlacement?): Rect? {
        return null
    }

    /**
     * Adds only the chat-app shortcut picture lookup, resolved through the owning handler's
     * messenger instance.
     */
    class MenuAdapter(
        activity: ZMActivity,
        private val handler: MMCommMsgListContextMenuHandler,
    ) : MenuItemAdapter<MenuItem>(activity) {

        override fun getChatAppShortCutPicture(chatAppInfo: Any?): String {
            return ChatAppUtils.shortCutPicture(handler.getMessengerInst(), chatAppInfo)
        }
    }
}
