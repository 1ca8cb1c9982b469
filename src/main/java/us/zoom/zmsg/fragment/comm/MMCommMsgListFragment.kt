/*
 * Shows a flat list of message items that a subclass supplies, and keeps that list in step with
 * messenger callbacks and event-bus events. A subclass provides the title, messageList and a
 * MessageListManager. Every incoming change, such as an edit, a revoke, a received message, a
 * group removal, a template command result or a shared-space rename, ends in that manager's
 * loadMessage, updateMessage or deleteMessage. onCreateView inflates the header, the empty view
 * and the swipe layout. onViewCreated then starts the state flows, attaches the download modules,
 * builds the menu handler and registers five listeners, and onDestroyView removes the same five.
 * The empty view and the refresh spinner are driven only by the two StateFlows emptyVisibleState
 * and refreshingState.
 */
package us.zoom.zmsg.fragment.comm

import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.google.common.eventbus.Subscribe
import com.belrozo.videobox.ptapp.IMProtos
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import us.zoom.bridge.core.ServiceProvider
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.chat.IIMChatService
import us.zoom.proguard.ActionEvent
import us.zoom.proguard.BaseMessageScrollHandler
import us.zoom.proguard.BizPreviewDownloader
import us.zoom.proguard.BridgeRouter
import us.zoom.proguard.BuddyNameUtils
import us.zoom.proguard.ClickActionPayload
import us.zoom.proguard.ClickMessageHandler
import us.zoom.proguard.ContextMenuHandler
import us.zoom.proguard.ContextMenuItem
import us.zoom.proguard.FileActionEvent
import us.zoom.proguard.FileMenuItem
import us.zoom.proguard.ForwardMessageHelper
import us.zoom.proguard.ForwardUtils
import us.zoom.proguard.FragmentResultUtils
import us.zoom.proguard.FragmentRouteUtils
import us.zoom.proguard.IntentResolverUtil
import us.zoom.proguard.JoinPublicChannelEvent
import us.zoom.proguard.JumpToMessageEvent
import us.zoom.proguard.LinkClickEvent
import us.zoom.proguard.LinkUtils
import us.zoom.proguard.Logger2
import us.zoom.proguard.MenuActionHandler
import us.zoom.proguard.MessageActionData
import us.zoom.proguard.MessageDownloadModule
import us.zoom.proguard.MessageEventBus
import us.zoom.proguard.MessageInfoDialog
import us.zoom.proguard.MessageItemActionData
import us.zoom.proguard.MessageItemActionHandler
import us.zoom.proguard.MessageListManager
import us.zoom.proguard.MessageManagerAware
import us.zoom.proguard.MessageMenuConfigBuilder
import us.zoom.proguard.MessageScrollHandler
import us.zoom.proguard.MessageUpdateEvent
import us.zoom.proguard.MessengerInst
import us.zoom.proguard.MessengerUtils
import us.zoom.proguard.OpenLinkEvent
import us.zoom.proguard.ServiceLocator
import us.zoom.proguard.SharedSpaceUtils
import us.zoom.proguard.StringUtils2
import us.zoom.proguard.ZmCollectionsUtils
import us.zoom.proguard.ZmFragmentCommMsgListBinding
import us.zoom.videomeetings.R
import us.zoom.zmsg.dataflow.MMFragmentModule
import us.zoom.zmsg.dataflow.MMViewOwner
import us.zoom.zmsg.fragment.MMCommonMsgFragment
import us.zoom.zmsg.message.handler.impl.base.CommClickMessageHandler
import us.zoom.zmsg.model.GroupAction
import us.zoom.zmsg.model.MMZoomFile
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener
import us.zoom.zmsg.ptapp.callback.SharedSpaceHelperUI
import us.zoom.zmsg.ptapp.callback.ZoomMessageTemplateUI
import us.zoom.zmsg.ptapp.callback.ZoomNormalMessageSinkUI
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage
import us.zoom.zmsg.util.collectWithViews
import us.zoom.zmsg.util.launchWith
import us.zoom.zmsg.view.mm.ButtonIconPlacement
import us.zoom.zmsg.view.mm.MessageItemAction
import us.zoom.zmsg.view.mm.message.AbsMessageView

/**
 * Base for message-list screens. Subclasses must supply titleResId, messageList and
 * messageManager. The class implements OnMessageViewListener, so the views inside the list report
 * clicks and actions back through the overrides below.
 */
abstract class MMCommMsgListFragment : MMCommonMsgFragment(), AbsMessageView.OnMessageViewListener {

    companion object {
        private const val TAG = "MMCommMsgListFragment"
    }

    /**
     * Assigned in onCreateView. Any access before that throws, which is why initTitleBar receives
     * the binding as a parameter instead of reading this field.
     */
    lateinit var binding: ZmFragmentCommMsgListBinding

    /**
     * When this is null, initTitleBar inflates the default header layout. A custom layout may
     * leave out the title, back or close views, because they are looked up as nullable.
     */
    open val headerLayoutId: Int? = null

    @get:StringRes
    abstract val titleResId: Int

    /**
     * When this is null, initEmptyView inflates the default empty layout.
     */
    open val emptyLayoutId: Int? = null

    /**
     * Applied only when the root of the inflated empty layout is a TextView. Otherwise it is
     * ignored.
     */
    @get:StringRes
    open val emptyTextResId: Int? = null

    /**
     * Filled by initEmptyView during onCreateView and then handed to the visibility collector in
     * initStateFlow.
     */
    lateinit var emptyView: View

    lateinit var headerView: View

    /**
     * Changes which star action codes dispatchMenuAction sends, and is passed to the menu builder
     * through setEmbedded.
     */
    open val isEmbedded = false

    /**
     * Not set anywhere in this class. It filters file action events, is passed to the link opener,
     * and is the session that runWithTopPinMessage looks up.
     */
    var sessionId: String? = null

    /**
     * Filter applied in fetchHistoryMessages before an item is refreshed. The default accepts
     * every item.
     */
    open fun canShowMessage(messageItem: ButtonIconPlacement): Boolean {
        return true
    }

    /**
     * Read by the swipe-refresh listener. The default of 0 means a pull never clears the spinner
     * there.
     */
    open val unreadCount: Int get() = 0

    /**
     * Read by the click handler, the shared-space rename handler, updateBuddyInfo and the Giphy
     * download callback, so it should reflect the currently shown items.
     */
    abstract val messageList: List<ButtonIconPlacement>

    /**
     * Passed to the menu builder alongside isTopPinMessage. The default null means no pinned
     * message is reported.
     */
    open fun getTopPinMsgInfo(): IMProtos.PinMessageInfo? {
        return null
    }

    /**
     * While true, the spinner shows and the combined visibility value in initStateFlow is false.
     */
    val refreshingState = MutableStateFlow(false)
    /**
     * Combined with refreshingState as `hasMessage && !loading`. For example, (true, false) gives
     * true and (true, true) gives false. The result goes to collectWithViews together with
     * emptyView and the list view.
     */
    val emptyVisibleState = MutableStateFlow(true)

    /**
     * Set on tablets in initTitleBar and again on every configuration change. Its observer swaps
     * the back and close buttons.
     */
    private val tabletLandscape = MutableLiveData<Boolean>()

    /**
     * Receives the preview-picture and Giphy download callbacks from messengerUIListener, and is
     * attached in attachModules.
     */
    private val messengerModule = MessageDownloadModule(messengerInst)
    /**
     * Lazy, so the downloader is built only when fragmentModules or an overriding getter first
     * reads it.
     */
    private val bizPreviewDownloaderLazy = lazy { BizPreviewDownloader(messengerInst) }

    open val bizPreviewDownloader: BizPreviewDownloader
        get() = bizPreviewDownloaderLazy.value

    /**
     * The getter builds a new list on each read. attachModules reads it once, and subclasses can
     * override it to attach more modules.
     */
    open val fragmentModules: ArrayList<MMFragmentModule>
        get() {
            return arrayListOf(
                messengerModule,
                bizPreviewDownloader
            )
        }

    abstract val messageManager: MessageListManager

    /**
     * Handles only the star-click action. It forwards the item to dispatchMenuAction and returns
     * false whatever that dispatch does.
     */
    override fun createMessageItemActionHandler(): MessageItemActionHandler {
        return object : MessageItemActionHandler {
            override fun getActions(): List<MessageItemAction> {
                return listOf(MessageItemAction.MessageItemClickStar)
            }

            override fun handle(
                fragment: Fragment,
                bus: AbsMessageView.OnMessageViewListener,
                action: MessageItemAction,
                data: MessageItemActionData
            ): Boolean {
                dispatchMenuAction(data.getMessage())
                return false
            }
        }
    }

    override fun createMessageScrollHandler(): MessageScrollHandler {
        return object : BaseMessageScrollHandler(this) {
            override fun getMessageList(): List<ButtonIconPlacement>? = null

            override fun scrollToMessage(messageXMPPId: String?) {

            }
        }
    }

    /**
     * The click handler reads messageList at call time and always reports that it is not inside a
     * thread.
     */
    override fun createClickMessageHandler(): ClickMessageHandler {
        return object : CommClickMessageHandler(this@MMCommMsgListFragment) {
            override fun getMessages(): List<ButtonIconPlacement> = messageList

            override fun isInThread(): Boolean = false
        }
    }

    /**
     * Reads menuActionHandler and the menu options once, when the handler is created. Menu items
     * are then resolved through this fragment's private getMenuItems.
     */
    override fun createContextMenuHandler(): ContextMenuHandler {
        val menuHandler = menuActionHandler
        val menuOptions = getMessageMenuOptions()
        return object : MMCommMsgListContextMenuHandler(this, menuHandler, menuOptions) {
            override fun getMenuItems(
                activity: FragmentActivity,
                message: ButtonIconPlacement?
            ): ArrayList<ContextMenuItem>? {
                return this@MMCommMsgListFragment.getMenuItems(activity, message)
            }
        }
    }

    override fun handleMessageAction(action: MessageItemAction?, data: MessageActionData): Boolean {
        return messageActionHandler.onMessageAction(action, data)
    }

    override fun onMessageEvent(event: ActionEvent<ClickActionPayload>) {}

    /**
     * Items without a messageId are ignored. Otherwise the manager deletes the item by session and
     * message id.
     */
    override fun removeMessageItem(item: ButtonIconPlacement) {
        val manager = messageManager
        val itemSessionId = item.sessionId
        val messageId = item.messageId ?: return
        manager.deleteMessage(itemSessionId, messageId)
    }

    override fun updateMessageItem(item: ButtonIconPlacement, incrementUpdate: Boolean) {
        messageManager.updateMessage(item, incrementUpdate)
    }

    override fun createMessageItem(message: ZoomMessage): ButtonIconPlacement? {
        return messageManager.createMessageItem(message)
    }

    /**
     * The controller may return no dialog, and then nothing is shown. The dialog's class name is
     * used as the fragment tag.
     */
    override fun showLinkPreviewDialog(sessionId: String, linkId: String) {
        val dialog: DialogFragment? =
            navContext.navDialogController.createLinkPreviewDialog(sessionId, linkId)
        dialog?.show(childFragmentManager, dialog.javaClass.name)
    }

    override fun onActionError(errCode: Int) {

    }

    override fun onInitViews() {}

    /**
     * Returns null without asking the manager when either id is missing.
     */
    override fun findMessageItem(sessionId: String?, messageId: String?): ButtonIconPlacement? {
        val manager = messageManager
        if (sessionId == null || messageId == null) return null
        return manager.findMessage(sessionId, messageId)
    }

    /**
     * Acts only while the fragment is added and resumed, and ignores empty links.
     */
    @Subscribe
    open fun onOpenLinkEvent(event: OpenLinkEvent) {
        if (isAdded && isResumed) {
            val link = event.getLink()
            if (!TextUtils.isEmpty(link)) {
                navContext.navDialogController.openLink(this, sessionId, link)
            }
        }
    }

    /**
     * Tries, in order: the suspicious-link warning, a deep link, then chat, phone, meeting and
     * email links, and finally the browser. The handled flag stops other subscribers from opening
     * the same click again.
     */
    @Subscribe
    open fun onLinkClickEvent(event: LinkClickEvent?) {
        if (!isAdded || !isResumed || event == null) return
        if (event.handled) return

        // Without a messenger the event returns early and is left unhandled.
        val zoomMessenger = messengerInst.getZoomMessenger() ?: return
        val isSuspicious = zoomMessenger.isSuspiciousWhenOpenLink(event.linkUrl, event.linkText)
        // The account-scoped preference defaults to false. Until it is set, suspicious links
        // always go through the warning dialog.
        val skipEnter = PreferenceUtil.readBooleanValue(
            MessengerUtils.getAccountKey("FTE_SUSPICIOUS_LINK_REMIND", messengerInst),
            false
        )

        if (isSuspicious && !skipEnter) {
            openLink(event.linkText, event.linkUrl)
        } else {
            if (messengerInst.isDeepLink(event.linkUrl)) {
                getDeepLinkHandler().openDeepLink(event.linkUrl)
            } else if (!LinkUtils.tryOpenChatLink(messengerInst, event.linkUrl, 0) &&
                !LinkUtils.tryOpenPhoneLink(event.linkUrl) && !LinkUtils.tryOpenMeetingLink(
                    event.linkUrl,
                    0
                ) && !LinkUtils.tryOpenEmailLink(event.linkUrl)
            ) {
                IntentResolverUtil.openUrl(context, event.linkUrl, false)
            }
        }

        event.handled = true
    }

    @Subscribe
    fun onMessageUpdateEvent(event: MessageUpdateEvent?) {
        // Needs only isAdded, not resumed, so items keep refreshing while the fragment is paused.
        // The manager's refreshMessage is called with its flag set to true.
        if (!isAdded || event == null) return
        messageManager.refreshMessage(event.sessionId, event.messageId, true)
    }

    @Subscribe
    open fun onJumpToMessageEvent(event: JumpToMessageEvent) {
        // No-op while not resumed or when no IIMChatService is registered.
        if (!isAdded || !isResumed) return
        val iIMChatService = ServiceLocator.getService(IIMChatService::class.java)
        iIMChatService?.commonMsgListItemJumpToMessage(requireActivity(), event.getMessage(), false)
    }

    @Subscribe
    fun onShowPublicChannelEvent(evt: JoinPublicChannelEvent) {
        // Acts only while added and resumed, and hands the preview info to the chat service to
        // show the join flow.
        if (!isAdded || !isResumed) return
        if (!sessionId.isNullOrEmpty() && sessionId != evt.getMessage()?.sessionId) return
        val iIMChatService = ServiceLocator.getService(IIMChatService::class.java)
        iIMChatService?.showJoinPublicChannelByPreview(this, evt.getPreviewInfo())
    }

    @Subscribe
    fun onFileActionEvent(zmFileAction: FileActionEvent) {
        // Only events for this fragment's sessionId with action type 1, 2 or 3 pass. onlyUpdate is
        // true, so a message that is not already listed is never loaded here.
        val fileSessionId = zmFileAction.getSessionId()
        val fileMessageId = zmFileAction.getMessageId()
        val actionType = zmFileAction.getAction()
        if (!StringUtils2.isEqualText(fileSessionId, sessionId) ||
            actionType != 1 && actionType != 2 && actionType != 3
        ) return
        messageManager.onMessageUpdate(fileSessionId, fileMessageId, true)
    }

    private fun isPinEnabled(): Boolean {
        return false
    }

    /**
     * Registered in onViewCreated and removed in onDestroyView. Each callback is forwarded into
     * messageManager or an open hook that subclasses can override.
     */
    private val messengerUIListener = object : SimpleZoomMessengerUIListener() {

        override fun Indicate_EditMessageResultIml(
            actionOwner: String?,
            sessionId: String?,
            guid: String?,
            msgTime: Long,
            serverTime: Long,
            result: Boolean,
            messengerInst: MessengerInst
        ) {
            // Uses the default onlyUpdate=false, so the message is loaded even when it is not
            // listed, and is deleted if it can no longer be loaded. The result flag is not
            // checked.
            messageManager.onMessageUpdate(sessionId, guid)
        }

        override fun Indicate_RevokeMessageResult(
            actionOwner: String?,
            sessionId: String?,
            guid: String?,
            recallMsgId: String?,
            svr: Long,
            threadSvr: Long,
            result: Boolean,
            fileIds: MutableList<String>?,
            extras: Bundle?,
            messengerInst: MessengerInst
        ) {
            // Routed through the open removeMessage so subclasses can handle thread context.
            removeMessage(sessionId, guid, threadSvr)
        }

        override fun onIndicateMessageReceived(
            sessionId: String?,
            senderJid: String?,
            msgGuid: String?
        ): Boolean {
            // The boolean from onMessageReceived is returned to the listener manager. The base
            // implementation returns false.
            return onMessageReceived(sessionId, msgGuid)
        }

        override fun Notify_FetchHistoryMessagesByIDExpress(
            requestId: String?,
            sessionId: String?,
            msgIdList: MutableList<String>?
        ) {
            fetchHistoryMessages(sessionId, msgIdList)
        }

        override fun On_DestroyGroup(info: IMProtos.ReducedGroupCallBackInfo) {
            // Removes items of the destroyed group and of all its subgroups in one call.
            messageManager.removeGroupMessages(ZmCollectionsUtils.union(info.groupID, info.subGroupsList))
        }

        override fun On_NotifyGroupDestroyV2(callBackInfo: IMProtos.GroupCallBackInfo?) {
            if (callBackInfo == null) return
            // A non-zero result is treated as a failed destroy, and the list is left untouched.
            if (callBackInfo.result != 0) return
            messageManager.removeGroupMessages(
                ZmCollectionsUtils.union(callBackInfo.groupID, callBackInfo.subGroupsList)
            )
        }

        override fun onGroupAction(
            result: Int,
            action: GroupAction?,
            actionId: String?,
            messengerInst: MessengerInst
        ) {
            if (action == null) return
            // Actions without a GroupAction object are dropped before the open onGroupAction2 hook
            // runs.
            onGroupAction2(action)
        }

        override fun Notify_RefreshLinkUnfurlings(data: IMProtos.zMsgInfoForLinkUnfurling) {
            // Refreshes the item keyed by linkMsgId, not any other id in the payload.
            messageManager.onMessageUpdate(data.sessionId, data.linkMsgId)
        }

        override fun indicate_BuddyBlockedByIB(jids: List<String>?) {
            // Null or empty jid lists are ignored. Otherwise all items from those buddies are
            // removed.
            if (jids.isNullOrEmpty()) return
            messageManager.removeBuddyMessages(jids)
        }

        override fun onConfirmPreviewPicFileDownloaded(
            sessionId: String?,
            messageId: String?,
            index: Long,
            retCode: Int
        ) {
            messengerModule.onPreviewPicDownloaded(sessionId, messageId, retCode)
        }

        override fun onIndicateInfoUpdatedWithJID(jid: String?) {
            // Always passes the current messageList, so updateBuddyInfo only touches items that
            // are shown.
            updateBuddyInfo(jid, messageList)
        }

        override fun Indicate_DownloadGIFFromGiphyResultIml(
            result: Int,
            reqID: String?,
            url: String?,
            localPath: String?,
            sessionId: String?,
            actId: String?
        ) {
            // The module receives messageList so it can find the item that matches sessionId and
            // actId.
            messengerModule.onGiphyDownloaded(messageList, result, sessionId, actId)
        }

    }

    /**
     * Maps the updated shared space to its chat session, then refreshes every listed item of that
     * session non-incrementally so the new name is redrawn.
     */
    private val sharedSpacesListener = object : SharedSpaceHelperUI.SharedSpacesUICallback() {
        override fun NotifySharedSpacePropertyUpdate(
            what: Int,
            info: IMProtos.SharedSpacesResultInfo?
        ) {
            if (info == null) return
            val updatedSharedSpaceId = info.sharedSpaceID
            val updatedName = info.propertyInfo.sharedSpacesName
            Logger2.info(
                getLogTag(),
                "NotifySharedSpacePropertyUpdate updatedSharedSpaceId=$updatedSharedSpaceId updatedName$updatedName"
            )
            val sessionId = SharedSpaceUtils.getSessionId(messengerInst, updatedSharedSpaceId)
            // This local sessionId shadows the fragment field. The filter compares against the
            // session derived from the shared space.
            val updatedMessages = messageList.filter { StringUtils2.isSameString(sessionId, it.sessionId) }
            updatedMessages.forEach {
                messageManager.updateMessage(it, false)
            }
        }
    }

    /**
     * Only the status code what == 0 triggers a refresh, and only for messages already in the
     * list.
     */
    private val normalMessageSinkListener: ZoomNormalMessageSinkUI.IZoomNormalMessageSinkUIListener =
        object : ZoomNormalMessageSinkUI.SimpleZoomNormalMessageSinkUIListener() {
            override fun Indicate_OnFetchOriginalMessage(
                what: Int,
                serverTime: Long,
                sessionId: String?,
                msgGuid: String?
            ) {
                if (what != 0) return
                messageManager.onMessageUpdate(sessionId, msgGuid, true)
            }
        }

    /**
     * Handles template and robot message changes. Edits and command results refresh the item in
     * place, and revokes delete it.
     */
    private val messageTemplateListener: ZoomMessageTemplateUI.IZoomMessageTemplateUIListener =
        object : ZoomMessageTemplateUI.SimpleZoomMessageTemplateUIListener() {
            override fun Notify_EditRobotMessage(sessionID: String?, messageID: String?) {
                messageManager.onMessageUpdate(sessionID, messageID, true)
            }

            override fun Notify_RevokeRobotMessage(
                sessionID: String?,
                messageID: String?,
                threadID: String?,
                insertMsgID: String?
            ) {
                if (sessionID != null && messageID != null) {
                    messageManager.deleteMessage(sessionID, messageID)
                }
            }

            // With a null param the update call still happens, using placeholder ids instead of
            // real ones.
            override fun Notify_SelectCommandResponse(isSuccess: Boolean, param: IMProtos.SelectParam?) {
                val messageId: String
                val sessionId: String
                if (param != null) {
                    messageId = param.messageId
                    sessionId = param.sessionId
                } else {
                    messageId = ""
                    sessionId = ""
                }
                messageManager.onMessageUpdate(sessionId, messageId, true)
            }

            // A failed checkbox command leaves the item as it is.
            override fun notifyCheckBoxsCommandResponse(
                sessionID: String?,
                messageID: String?,
                actionId: String?,
                reqId: String?,
                isSuccess: Boolean
            ) {
                if (isSuccess) {
                    messageManager.onMessageUpdate(sessionID, messageID, true)
                }
            }

            // On success the item is reloaded. On failure the matching date picker inside the
            // item's template is marked send-failed and the item is redrawn incrementally. For
            // example, a failure for actionId "a" with no picker "a" in the template changes
            // nothing.
            override fun notifyDatepickerCommandResponse(
                sessionID: String?,
                messageID: String?,
                actionId: String?,
                reqId: String?,
                isSuccess: Boolean
            ) {
                if (isSuccess) {
                    messageManager.onMessageUpdate(sessionID, messageID, true)
                    return
                }
                if (sessionID != null && messageID != null) {
                    val item = messageManager.findMessage(sessionID, messageID) ?: return
                    val datePicker = item.templateModel?.findDatePicker(actionId) ?: return
                    datePicker.setSendFailed(true)
                    messageManager.updateMessage(item, true)
                }
            }

            // Same success and failure handling as the date picker, but for a radio button.
            override fun notifyRadioButtonCommandResponse(
                sessionID: String?,
                messageID: String?,
                actionId: String?,
                reqId: String?,
                isSuccess: Boolean
            ) {
                if (isSuccess) {
                    messageManager.onMessageUpdate(sessionID, messageID, true)
                    return
                }
                if (sessionID != null && messageID != null) {
                    val item = messageManager.findMessage(sessionID, messageID) ?: return
                    val radioButton = item.templateModel?.findRadioButton(actionId) ?: return
                    radioButton.setSendFailed(true)
                    messageManager.updateMessage(item, true)
                }
            }

            override fun notifyTextAreaCommandResponse(
                sessionID: String?,
                messageID: String?,
                actionId: String?,
                reqId: String?,
                isSuccess: Boolean
            ) {
                // Refreshes on both success and failure, unlike the other command responses.
                messageManager.onMessageUpdate(sessionID, messageID, true)
            }

            override fun notifyTimepickerCommandResponse(
                sessionID: String?,
                messageID: String?,
                actionId: String?,
                reqId: String?,
                isSuccess: Boolean
            ) {
                // Same handling as the date picker, applied to the template's time picker.
                if (isSuccess) {
                    messageManager.onMessageUpdate(sessionID, messageID, true)
                    return
                }
                if (sessionID != null && messageID != null) {
                    val item = messageManager.findMessage(sessionID, messageID) ?: return
                    val timePicker = item.templateModel?.findTimePicker(actionId) ?: return
                    timePicker.setSendFailed(true)
                    messageManager.updateMessage(item, true)
                }
            }

            // The unfurling is shown under its link message. messageID is resolved to that
            // message's linkMsgID, and the item refreshed is the one keyed by linkMsgID.
            override fun notify_EditLinkUnfuringMessage(sessionID: String?, messageID: String?) {
                val zoomMessenger = messengerInst.zoomMessenger ?: return
                val sessionById = zoomMessenger.getSessionById(sessionID) ?: return
                val messageByXMPPGuid = sessionById.getMessageByXMPPGuid(messageID) ?: return
                val linkMsgID = messageByXMPPGuid.linkMsgID
                messageManager.onMessageUpdate(sessionID, linkMsgID, true)
            }

            // Resolves linkMsgID the same way and deletes that item. Nothing happens if any lookup
            // along the way fails.
            override fun notify_RevokeLinkUnfuringMessage(sessionID: String?, messageID: String?) {
                val zoomMessenger = messengerInst.zoomMessenger ?: return
                val sessionById = zoomMessenger.getSessionById(sessionID) ?: return
                val messageByXMPPGuid = sessionById.getMessageByXMPPGuid(messageID) ?: return
                val linkMsgID = messageByXMPPGuid.linkMsgID
                if (sessionID != null && linkMsgID != null) {
                    messageManager.deleteMessage(sessionID, linkMsgID)
                }
            }
        }

    /**
     * Shows the suspicious-link dialog. Nothing is shown when the fragment has no fragment
     * manager.
     */
    private fun openLink(text: String?, realUrl: String?) {
        val fm = fragmentManager ?: return
        navContext.navDialogController.showSuspiciousLinkDialog(fm, text, realUrl)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers for fragment results under fragmentResultTargetId as soon as the fragment is
        // created.
        FragmentResultUtils.register(this, fragmentResultTargetId)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Recomputed on every configuration change. On phones this is always false, so the back
        // button shows and the close button hides.
        tabletLandscape.value = ZmDeviceUtils.isTabletNew(context)
            && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The order matters. initTitleBar gets the local binding because the field is still unset.
        // initEmptyView and initSwipeRefresh read the field, so they run after the assignment.
        val binding = ZmFragmentCommMsgListBinding.inflate(inflater, container, false)
        initTitleBar(binding)
        this.binding = binding
        initEmptyView()
        initSwipeRefresh()
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the views exist because initStateFlow reads emptyView and binding. The menu
        // handler is built before the listeners are registered, so callbacks that arrive early
        // already find it.
        initStateFlow()
        attachModules()
        setupMenuConfig()

        MessageEventBus.getInstance().register(this)
        messengerInst.messengerUIListenerMgr.addListener(messengerUIListener)
        messengerInst.getSharedSpacesHelperUI().addListener(sharedSpacesListener)
        messengerInst.getMessageTemplateUI().addListener(messageTemplateListener)
        messengerInst.getNormalMessageSinkUI().addListener(normalMessageSinkListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters exactly the five registrations made in onViewCreated, so no callbacks reach
        // a destroyed view.
        MessageEventBus.getInstance().unregister(this)
        messengerInst.messengerUIListenerMgr.removeListener(messengerUIListener)
        messengerInst.getSharedSpacesHelperUI().removeListener(sharedSpacesListener)
        messengerInst.getMessageTemplateUI().removeListener(messageTemplateListener)
        messengerInst.getNormalMessageSinkUI().removeListener(normalMessageSinkListener)
    }

    /**
     * Ties each module to the view lifecycle. Modules that implement MessageManagerAware also
     * receive messageManager, so they can update items themselves.
     */
    private fun attachModules() {
        val viewOwner = MMViewOwner(viewLifecycleOwner, null)

        fragmentModules.forEach {
            it.attach(this, viewOwner)

            when (it) {
                is MessageManagerAware -> it.setMessageManager(messageManager)
                else -> Unit
            }
        }
    }

    /**
     * Both collectors run through launchWith. The first drives the empty-versus-list visibility,
     * and the second copies refreshingState into the swipe spinner.
     */
    private fun initStateFlow() {
        launchWith {
            combine(emptyVisibleState, refreshingState) { hasMessage, loading ->
                hasMessage && !loading
            }.collectWithViews(emptyView, binding.cmlListView)
        }

        launchWith {
            refreshingState.collect { refreshing ->
                binding.cmlSwipeRefreshLayout.isRefreshing = refreshing
            }
        }
    }

    /**
     * The title, back and close views are looked up as nullable, so a custom header may leave any
     * of them out. Both buttons call closeFragment.
     */
    private fun initTitleBar(binding: ZmFragmentCommMsgListBinding) {
        binding.cmlVsHeader.setLayoutResource(headerLayoutId ?: R.layout.zm_fragment_comm_msg_list_header)
        headerView = binding.cmlVsHeader.inflate()
        val title: TextView? = headerView.findViewById(R.id.cml_tv_title)
        val back: ImageButton? = headerView.findViewById(R.id.cml_btn_back)
        val close: Button? = headerView.findViewById(R.id.cml_btn_close)
        title?.setText(titleResId)

        back?.setOnClickListener { _ -> closeFragment() }
        close?.setOnClickListener { _ -> closeFragment() }
        // In landscape on a tablet, close shows and back hides. In every other case the reverse.
        // Before any value is set, the layout's own visibility stays.
        tabletLandscape.observe(viewLifecycleOwner) { landscape ->
            back?.isVisible = !landscape
            close?.isVisible = landscape
        }

        // Tablet styling and the first landscape value are applied only on tablets. On phones
        // tabletLandscape stays unset until a configuration change.
        if (ZmDeviceUtils.isTabletNew(ZmBaseApplication.getInstance())) {
            headerView.setBackgroundColor(
                resources.getColor(R.color.zm_white, null)
            )
            title?.setTextColor(
                resources.getColor(R.color.zm_v2_txt_primary, null)
            )
            back?.setImageDrawable(
                resources.getDrawable(R.drawable.zm_ic_back_tablet, null)
            )

            tabletLandscape.value = resources.configuration.orientation ==
                    Configuration.ORIENTATION_LANDSCAPE
        }
    }

    private fun initEmptyView() {
        binding.cmlVsEmpty.setLayoutResource(emptyLayoutId ?: R.layout.zm_default_empty_view)
        emptyView = binding.cmlVsEmpty.inflate()

        (emptyView as? TextView)?.let { emptyTv ->
            emptyTextResId?.let { resId ->
                emptyTv.setText(resId)
            }
        }
    }

    private fun initSwipeRefresh() {
        // The pull distance is 360. The listener clears the spinner only when unreadCount is
        // non-zero. Otherwise the spinner is left to whatever else sets it.
        binding.cmlSwipeRefreshLayout.setDistanceToTriggerSync(360)
        binding.cmlSwipeRefreshLayout.setOnRefreshListener {
            if (unreadCount != 0) {
                binding.cmlSwipeRefreshLayout.isRefreshing = false
            }
        }
    }

    @CallSuper
    open fun setupMenuConfig() {
        initMenuOptionConfig()
        initMenuConfig()
    }

    /**
     * Delegates to the navigation context's provider. It passes deep-link mode, which may be null
     * when there is no deep-link view model, and the top-pin check.
     */
    private fun getMenuItems(
        activity: FragmentActivity,
        message: ButtonIconPlacement?
    ): ArrayList<ContextMenuItem>? {
        return navContext.getMenuItemProvider(this)
            .getMenuItems(
                activity,
                message,
                getDeepLinkViewModel()?.isDeepLinkMode(), this::isTopPinMessage,
                context
            )
    }

    override fun getFileMenuItems(
        message: ButtonIconPlacement,
        activity: FragmentActivity?,
        file: MMZoomFile
    ): MutableList<FileMenuItem>? {
        return navContext.getMenuItemProvider(this).getFileMenuItems(message, activity, file)
    }

    /**
     * Registers the exclusive option groups, hides options 51, 54 and 72, and adds an extra "jump
     * to message" item with id 297. All of these numeric ids are interpreted by the option config,
     * not here.
     */
    open fun initMenuOptionConfig() {
        getMessageMenuOptions().getOptionConfig().also { menu ->
            menu.setEnabled(true)

            menu.addExclusiveOptions(listOf(0, 1, 35, 34), setOf(18, 21))

            menu.addExclusiveOptions(listOf(60, 59), setOf(18, 21))

            menu.addExclusiveOptions(listOf(10, 11), setOf(9, 19, 57))

            menu.addExclusiveOptions(listOf(4, 5, 27, 28), setOf(9, 27, 30))

            menu.addExclusiveOptions(listOf(2, 57, 3, 56), setOf(9))

            menu.addExclusiveOptions(listOf(33, 32), setOf(27, 30))

            menu.getHiddenOptions().add(51)
            menu.getHiddenOptions().add(54)
            menu.getHiddenOptions().add(72)

            menu.getExtraItemProviders().add { _: ButtonIconPlacement ->
                ContextMenuItem(
                    getString(R.string.zm_mm_jump_to_message_210513),
                    297,
                    true
                )
            }
        }
    }

    /**
     * Picks the action code. When embedded, a starred item gives 54 and an unstarred one 51. When
     * not embedded and isUnstarAllowed is true, it gives 42. Otherwise 0, and nothing is
     * dispatched. The item is flagged as pending before the handler runs.
     */
    private fun dispatchMenuAction(message: ButtonIconPlacement?) {
        message ?: return
        val action = when {
            isEmbedded -> {
                if (message.isStarred) {
                    54
                } else {
                    51
                }
            }
            message.isUnstarAllowed -> {
                42
            }
            else -> {
                0
            }
        }

        if (action != 0) {
            message.isMenuActionPending = true
            menuActionHandler?.onMenuAction(this, action, message)
        }
    }

    /**
     * Built only once. Later calls keep the existing handler, so changes to isEmbedded after the
     * first build are not picked up.
     */
    override fun initMenuConfig() {
        if (menuActionHandler != null) return

        val builder = MessageMenuConfigBuilder(this)
        builder
            .supportCopy()
            .supportReply()
            .supportForward()
            .supportStar()
            .supportPin()
            .setMessageDialogProvider(::getMessageDialog)
            .supportEdit()
            .setPinEnabledProvider { isPinEnabled() }
            .supportDelete()
            .supportMarkUnread()
            .supportRemindLater()
            .supportReaction()
            .setForwardAction { forwardMessage(it) }
            .setEmbedded(isEmbedded)
            .setJumpToMessageAction { jumpToMessage(it) }
            .setTopPinProvider(this::isTopPinMessage, this::getTopPinMsgInfo)
            .setTopPinChecker(this::isTopPinMessage)
        menuActionHandler = builder.build()
    }

    /**
     * The extras carry the source session and the XMPP guid. The dialog is told to use multi-file
     * forwarding when the item has more than one file, for example two attachments.
     */
    private fun forwardMessage(msg: ButtonIconPlacement) {
        val zoomMessenger = messengerInst.zoomMessenger ?: return
        val extras = Bundle()
        extras.putString("forward_session_id", msg.sessionId)
        extras.putString("forward_message_id", msg.messageXMPPGuid)

        val isMulti = msg.fileList.size > 1

        ForwardMessageHelper.showForwardDialog(
            this,
            extras,
            ForwardUtils.getForwardContent(zoomMessenger, msg),
            false,
            zoomMessenger.isEnableMyNotes,
            zoomMessenger.isForwardMessageEnabled,
            0,
            true,
            117,
            false,
            isMulti, msg.sessionId, msg.messageXMPPGuid, null
        )
    }

    override fun getMenuHandler(): MenuActionHandler? {
        return menuActionHandler
    }

    /**
     * On tablets the close is sent as a route action to the fragment manager of type 1. On phones
     * the fragment finishes itself.
     */
    override fun dismiss() {
        if (ZmDeviceUtils.isTabletNew(activity)) {
            getFragmentManagerByType(1)?.let {
                FragmentRouteUtils.sendRouteAction(
                    "route_action",
                    "fragment_route_close",
                    it,
                    "tablet_chats_fragment_route"
                )
            }
        } else {
            finishFragment(true)
        }
    }

    /**
     * Same routing as dismiss, but open so that subclasses can change what the header's back and
     * close buttons do.
     */
    open fun closeFragment() {
        if (ZmDeviceUtils.isTabletNew(activity)) {
            getFragmentManagerByType(1)?.let {
                FragmentRouteUtils.sendRouteAction(
                    "route_action",
                    "fragment_route_close",
                    it,
                    "tablet_chats_fragment_route"
                )
            }
        } else {
            finishFragment(true)
        }
    }

    /**
     * An item counts as the top pin when its serverSideTime equals the pinned message's svrTime in
     * the item's own session. For example, 1000 and 1000 gives true. A missing session, pin or
     * pinned message gives false.
     */
    fun isTopPinMessage(messageItem: ButtonIconPlacement?): Boolean {
        messageItem ?: return false

        val session = messengerInst.zoomMessenger?.getSessionById(messageItem.sessionId)
        val pinMessageInfo: IMProtos.PinMessageInfo? = session?.topPinMessage
        if (pinMessageInfo != null) {
            if (pinMessageInfo.message != null && messageItem.serverSideTime == pinMessageInfo.message.svrTime) {
                return true
            }
        }
        return false
    }

    /**
     * Uses the fragment's sessionId, not an item's session. The block is skipped when the
     * messenger, the session or the pin is missing.
     */
    fun runWithTopPinMessage(block: (IMProtos.PinMessageInfo) -> Unit) {
        val zoomMessenger = messengerInst.zoomMessenger ?: return
        val session = zoomMessenger.findSessionById(sessionId) ?: return
        val topPinMessage = session.topPinMessage ?: return
        block(topPinMessage)
    }

    /**
     * Loads each listed id, skipping empty ids, ids the manager cannot load and items rejected by
     * canShowMessage.
     */
    open fun fetchHistoryMessages(sessionId: String?, msgIdList: List<String>?) {
        if (sessionId.isNullOrEmpty() || msgIdList.isNullOrEmpty()) return

        val context = context ?: return

        msgIdList.forEach {
            if (StringUtils2.isEmptyOrNull(it)) return@forEach
            val msgItem: ButtonIconPlacement =
                messageManager.loadMessage(sessionId, it) ?: return@forEach

            if (!canShowMessage(msgItem)) return@forEach

            // Items that are not yet loaded trigger a detail request but are still updated now, so
            // a placeholder appears before the details arrive.
            if (!msgItem.isLoaded) {
                MessengerUtils.requestMessageDetail(
                    context,
                    messengerInst,
                    sessionId,
                    it,
                    msgItem.isThreadMessage,
                    msgItem.threadId
                )
            }

            updateMessageItem(msgItem, false)
        }
    }

    /**
     * Jumps through IIMChatService, resolved from ServiceProvider. Nothing happens when the
     * service is not registered.
     */
    open fun jumpToMessage(msg: ButtonIconPlacement) {
        BridgeRouter.getInstance().javaClass
        val iIMChatService = ServiceProvider.getService(IIMChatService::class.java)
        iIMChatService?.commonMsgListItemJumpToMessage(requireActivity(), msg, false)
    }

    fun getMessageDialog(messageId: String?, sessionId: String?): MessageInfoDialog {
        return navContext.navDialogController.getMessageDialog(messageId, sessionId)
    }

    /**
     * Reloads or drops the item in the list. Returning false tells the listener that the message
     * was not consumed here.
     */
    open fun onMessageReceived(sessionId: String?, messageId: String?): Boolean {
        messageManager.onMessageUpdate(sessionId, messageId)
        return false
    }

    /**
     * Missing ids are ignored, and threadSvr is not used in this base version.
     */
    open fun removeMessage(sessionId: String?, guid: String?, threadSvr: Long) {
        val manager = messageManager
        if (sessionId == null || guid == null) return
        manager.deleteMessage(sessionId, guid)
    }

    // Reloads the item and refreshes it; when it can no longer be loaded it is dropped from the list.
    fun MessageListManager.onMessageUpdate(
        sessionId: String?,
        msgId: String?,
        onlyUpdate: Boolean = false
    ) {
        // With onlyUpdate true, an item that is not in the list returns at once. For example, a
        // file event for an unlisted message loads nothing. Otherwise a successful load is redrawn
        // non-incrementally.
        if (sessionId == null || msgId == null || onlyUpdate && findMessage(sessionId, msgId) == null) return
        val item = loadMessage(sessionId, msgId)
        if (item != null) {
            updateMessage(item, false)
            return
        }
        deleteMessage(sessionId, msgId)
    }

    /**
     * Action type 4 removes the group, and its subgroups, only when the current user is among the
     * action's buddies. Type 5 does the same only when the current user owns the action. All other
     * types are ignored.
     */
    open fun onGroupAction2(action: GroupAction) {
        val groupId = action.groupId ?: return

        when (action.actionType) {
            4 -> {
                if (!action.isMeInBuddies) return
                messageManager.removeGroupMessages(ZmCollectionsUtils.union(groupId, action.subGroupIds))
            }

            5 -> {
                val myself = messengerInst.zoomMessenger?.myself ?: return
                if (StringUtils2.isSameString(myself.jid, action.actionOwnerId)) {
                    messageManager.removeGroupMessages(ZmCollectionsUtils.union(groupId, action.subGroupIds))
                }
            }

            else -> Unit
        }
    }

    /**
     * Refreshes the display name and avatar path on every listed item sent by this jid, then
     * redraws each one incrementally. Nothing happens for an empty jid, an unknown buddy or an
     * empty list.
     */
    fun updateBuddyInfo(jid: String?, messageList: List<ButtonIconPlacement>) {
        if (StringUtils2.isEmptyOrNull(jid)) return

        val zoomMessenger = messengerInst.getZoomMessenger() ?: return
        val buddy = zoomMessenger.getBuddyWithJID(jid)
        if (buddy == null || ZmCollectionsUtils.isEmpty(messageList)) return

        messageList.forEach { item ->
            if (StringUtils2.isSameString(item.senderJid, jid)) {
                // For others' group messages, the name is resolved together with the buddy entry
                // looked up for the item's session. In all other cases, only the buddy itself is
                // used.
                if (!item.isMine && item.isGroupMessage()) {
                    item.setDisplayName(
                        BuddyNameUtils.getDisplayName(
                            buddy,
                            messengerInst.getBuddyRepository().getBuddyByJid(item.sessionId, true),
                            false
                        )
                    )
                } else {
                    item.setDisplayName(
                        BuddyNameUtils.getDisplayName(
                            buddy,
                            null,
                            false
                        )
                    )
                }

                item.senderBuddyMeta?.avatarPath = buddy.localPicturePath
                updateMessageItem(item, true)
            }
        }
    }

}
