/*
 * Bridges an embedded AI companion web app and the chat UI. onAction routes each incoming action
 * string to a handler that parses the JSON payload and usually answers with an AicResponse that
 * echoes the caller's jsCallId. The notify methods push unsolicited events through
 * AicEventDispatcher. Handlers read the current tab, session and visible messages from the
 * registered aicUIContext, which screens set and clear and which openPTAic may replace with a
 * context that reports a fixed tab. Registered AicConfigCallbacks are told when the companion
 * configuration changes, and parse failures are logged rather than thrown.
 */
package com.belrozo.videobox.aic;

import android.os.BaseBundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.aicplus.pt.viewmodel.AicPlusNormalViewModel;
import us.zoom.annotation.ZmRoute;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.module.api.bridge.aic.IChatAicService;
import us.zoom.proguard.AicActions;
import us.zoom.proguard.AicChatNavigator;
import us.zoom.proguard.AicConfigCallback;
import us.zoom.proguard.AicDialogFragment;
import us.zoom.proguard.AicEventDispatcher;
import us.zoom.proguard.AicMessage;
import us.zoom.proguard.AicModule;
import us.zoom.proguard.AicPlusManager;
import us.zoom.proguard.AicResponse;
import us.zoom.proguard.AicUIContext;
import us.zoom.proguard.BaseChatAicService;
import us.zoom.proguard.ChatContextProvider;
import us.zoom.proguard.ChatNavigationHelper;
import us.zoom.proguard.ChatSessionInfo;
import us.zoom.proguard.ExceptionMessages;
import us.zoom.proguard.MessageBuilder;
import us.zoom.proguard.Logger2;
import us.zoom.proguard.NativeHandleBase;
import us.zoom.proguard.StringUtils2;
import us.zoom.proguard.TextFormatter;
import us.zoom.proguard.ViewModelRegistry;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zimmsg.module.ZmModuleApp;

@Instrumented
@ZmRoute(group = "videobox", path = "/videbox/IChatAicService", name = "IChatAicService")
public class ZmChatAicServiceImpl extends BaseChatAicService implements IChatAicService {
    private static final String TAG = "ZmChatAicServiceImpl";
    /**
     * Notification type that marks a push message as an account-connection status change; messages
     * of any other type are ignored.
     */
    private static final String STR_AICP_ZPNS_NOTIFICATION_TYPES = "ZAICPlusNotif_OnWebZPNSNotification";
    /**
     * Listeners are kept without duplicates, and onAICompanionConfigUpdate calls each one in
     * registration order.
     */
    private final List<AicConfigCallback> configCallbacks = new ArrayList<>();
    /**
     * Source of tab, session, message and navigator data. It is null whenever nothing is
     * registered, and handlers then fall back to empty values or to default navigation.
     */
    @Nullable
    private AicUIContext aicUIContext;

    @Override
    @NonNull
    public List<String> getActions() {
        return AicActions.ACTIONS;
    }

    @Override
    @NonNull
    public String getModuleName() {
        return "ChatAic";
    }

    @Override
    @Nullable
    public AicModule createModule(@NonNull ZmMainboardType zmMainboardType) {
        // No module is created for any mainboard type.
        return null;
    }

    @Nullable
    @Override
    public AicResponse onAction(@NonNull String action, @NonNull String payload) {
        AicResponse aicResponse = null;
        switch (action) {
            case "DLAct_Chat":
                aicResponse = handleJumpChat(payload);
                break;
            case "DLAct_ShowMobilePTAIC":
                aicResponse = handleShowPTAic(payload);
                break;
            case "DLAct_CurrentTab":
                aicResponse = handleGetCurrentTab(payload);
                break;
            case "DLAct_ClosePanel":
                aicResponse = handleClosePanel(payload);
                break;
            case "DLAct_GetActiveSessionVisibleMessages":
                aicResponse = handleGetVisibleMessages(payload);
                break;
            case "DLAct_IsAICompanionPlusEnabled":
                aicResponse = handleIsAICEnabled(payload);
                break;
            case "DLAct_AppLoadFinished":
                aicResponse = handleAppLoadFinished(payload);
                break;
            case "DLAct_JumpMessage":
                aicResponse = handleJumpMessage(payload);
                break;
            case "DLAct_SendMessageToOtherApp":
                aicResponse = handleSendMessageToOtherApp(payload);
                break;

            default:
                break;
        }

        return aicResponse;
    }

    @Override
    public <T> void onMessageReceived(@NonNull AicMessage<T> aicMessage) {

    }

    @Override
    public void registerAicConfigCallback(@NonNull AicConfigCallback callback) {
        // Registering the same callback twice is ignored, so it is never notified twice for one
        // update.
        if (configCallbacks.contains(callback)) {
            return;
        }
        configCallbacks.add(callback);
    }

    @Override
    public void unregisterAicConfigCallback(@NonNull AicConfigCallback callback) {
        configCallbacks.remove(callback);
    }

    @Override
    public void registerAicUIContext(@NonNull AicUIContext aicUIContext) {
        this.aicUIContext = aicUIContext;
    }

    @Override
    public void unregisterAicUIContext() {
        aicUIContext = null;
    }

    @Override
    public void showAicPlusPage(@NonNull FragmentActivity context) {
        AicPlusManager.getInstance().showPage(context);
    }

    @Override
    public boolean isAicPlusEnabled() {
        return AicPlusManager.getInstance().isEnabled();
    }

    @Override
    public void notifyZPNSMessage(@Nullable String msg) {
        // Only messages whose "result" object has a notification equal to
        // STR_AICP_ZPNS_NOTIFICATION_TYPES are forwarded, and the whole original string becomes
        // the event body. Malformed JSON is logged and dropped.
        if (!TextUtils.isEmpty(msg)) {
            try {
                JSONObject msgJson = new JSONObject(msg);
                JSONObject resultJson = msgJson.optJSONObject("result");
                if (resultJson != null) {
                    String type = resultJson.optString("notification");
                    if (!TextUtils.isEmpty(type) && type.equals(STR_AICP_ZPNS_NOTIFICATION_TYPES)) {
                        notifyConnectAccountStatusChanged(msg);
                    }
                }
            } catch (JSONException e) {
                Logger2.e(TAG, ExceptionMessages.append(e, MessageBuilder.of("failed to parse msg ", msg, ":")));
            }
        }
    }


    @Override
    public void notifyOpenChatSession(@Nullable String sessionId, @Nullable String sessionName, int sessionType) {
        // A missing id or name goes through StringUtils2.safeString. If a put fails, the event
        // still goes out with whatever fields were added before the failure.
        JSONObject data = new JSONObject();
        try {
            //会话id
            data.put("sessionId", StringUtils2.safeString(sessionId));
            //会话名字
            data.put("sessionName", StringUtils2.safeString(sessionName));
            //会话类型
            data.put("sessionType", sessionType);
        } catch (JSONException e) {
            Logger2.e(TAG, ExceptionMessages.append(e, new StringBuilder("failed to fill response: ")));
        }
        AicResponse sessionChangedRsp = new AicResponse("DLEv_Ntf_OpenTeamChatSession");
        sessionChangedRsp.body = JSONObjectInstrumentation.toString(data);
        AicEventDispatcher.getInstance().dispatch(sessionChangedRsp);
    }

    @Override
    public void notifyCommonTransmit(@Nullable ChatSessionInfo sessionInfo) {

        // A null argument falls back to the registered context's current session. If neither
        // exists, the entry carries empty strings and a last-read time of 0.
        if (sessionInfo == null && aicUIContext != null) {
            sessionInfo = aicUIContext.getCurrentSessionInfo();
        }

        // The body is an array of key/value pairs, here a single "ChannelUnreadSummary" entry
        // whose value holds the session fields.
        JSONArray data = new JSONArray();

        try {
            JSONObject value = new JSONObject();
            value.put("sessionId", StringUtils2.safeString(sessionInfo != null ? sessionInfo.sessionId : null));
            value.put("sessionName", StringUtils2.safeString(sessionInfo != null ? sessionInfo.sessionName : null));
            value.put("sessionLastReadTime", (sessionInfo != null ? sessionInfo.lastReadTime : 0L));

            JSONObject kvPair = new JSONObject();
            kvPair.put("key", "ChannelUnreadSummary");
            kvPair.put("value", value);

            data.put(kvPair);
        } catch (JSONException e) {
            Logger2.e(TAG, ExceptionMessages.append(e, new StringBuilder("failed to fill response: ")));
        }
        AicResponse commonTransRsp = new AicResponse("DLEv_CommonTransmit");
        commonTransRsp.body = JSONArrayInstrumentation.toString(data);
        AicEventDispatcher.getInstance().dispatch(commonTransRsp);
    }

    @Override
    public void notifyTabChanged() {
        // First pushes the current tab as a DLEv_CurrentTab event, then sends an open-session
        // event for the current chat.
        AicEventDispatcher.getInstance().dispatch(handleGetCurrentTab(null));

        String sessionId = "";
        String sessionName = "";
        int type = 0;
        AicUIContext aicUIContext = this.aicUIContext;
        if (aicUIContext != null) {
            ChatSessionInfo chatSessionInfo = aicUIContext.getCurrentSessionInfo();
            if (chatSessionInfo != null) {
                sessionId = chatSessionInfo.sessionId;
                sessionName = chatSessionInfo.sessionName;
                // The session type sent is 2 when the session has unread messages and 1 otherwise.
                // It stays 0 when there is no context or no current session.
                type = chatSessionInfo.hasUnread ? 2 : 1;
            }
        }
        notifyOpenChatSession(sessionId, sessionName, type);
    }

    @Override
    public void notifyContactAicEvent(@Nullable String payload, @Nullable String jid) {
        // Builds the same contacts route reply as handleSendMessageToOtherApp, but dispatches it
        // as an event instead of returning it. Nothing is sent if building the reply fails.
        JSONObject data = generateContactAicJsonObj(payload, jid);
        if (data != null) {
            Logger2.e(TAG, "handleSendMessageToOtherApp payload: " + data);
            AicResponse contactAicRsp = new AicResponse("DLEv_RecieveMessageFromOtherApp");
            contactAicRsp.body = JSONObjectInstrumentation.toString(data);
            AicEventDispatcher.getInstance().dispatch(contactAicRsp);
        }
    }


    @Override
    public void onAICompanionConfigUpdate() {

        // Native callbacks are notified first, and then the web side receives the new showBtn
        // state.
        for (AicConfigCallback callback : configCallbacks) {
            callback.onConfigUpdated();
        }
        notifyAICompanionConfig();
        Fragment f = getAppFragment();
        // When the companion is now disabled and an app fragment exists, every registered
        // AicPlusNormalViewModel hides its panel.
        if (f != null && !isAicPlusEnabled()) {
            List<AicPlusNormalViewModel> viewModelList =
                    ViewModelRegistry.getInstance().getViewModels(AicPlusNormalViewModel.class);
            for (AicPlusNormalViewModel viewModel : viewModelList) {
                viewModel.hideAicPlusPt();
            }
        }
    }

    @Nullable
    private AicResponse handleShowPTAic(@Nullable String payload) {

        // Expects a payload of the form {"params":{"type":...}}. A missing key is logged, and this
        // handler never returns a response.
        if (StringUtils2.isEmpty(payload)) {
            return null;
        }

        try {
            JSONObject payloadJson = new JSONObject(payload);
            JSONObject params = payloadJson.getJSONObject("params");
            String type = params.getString("type");
            openPTAic(type);
        } catch (JSONException e) {
            Logger2.e(TAG, ExceptionMessages.append(e, new StringBuilder("failed to parse payload: ")));
        }
        return null;
    }

    @Nullable
    private AicResponse handleAppLoadFinished(@NonNull String payload) {
        // Once the web app reports it has loaded, it is sent the current tab and session state
        // before the UI context is told of the load.
        notifyTabChanged();

        AicUIContext aicUIContext = this.aicUIContext;
        if (aicUIContext != null) {
            aicUIContext.onAppLoadFinished();
        }
        return null;
    }

    @Nullable
    private AicResponse handleClosePanel(@Nullable String payload) {
        // Only an AicDialogFragment is dismissed; any other app fragment stays open.
        Fragment fragment = getAppFragment();
        if (fragment instanceof AicDialogFragment) {
            AicDialogFragment aicDialogFragment = (AicDialogFragment) fragment;
            aicDialogFragment.dismiss();
        }
        return null;
    }


    @NonNull
    private AicResponse handleGetVisibleMessages(@NonNull String payload) {
        JSONObject data = null;
        AicUIContext aicUIContext = this.aicUIContext;
        if (aicUIContext != null) {
            // Without a context, or when the context returns null, the result is an empty object.
            // The reply therefore always has a result field unless reading jsCallId from the
            // payload fails.
            data = aicUIContext.getVisibleMessages();
        }
        if (data == null) {
            data = new JSONObject();
        }

        JSONObject body = new JSONObject();
        try {
            JSONObject payloadJson = new JSONObject(payload);
            body.put("jsCallId", payloadJson.getString("jsCallId"));
            body.put("returnCode", 0);
            body.put("result", data);
        } catch (JSONException e) {
            Logger2.e(TAG, ExceptionMessages.append(e, new StringBuilder("failed to fill response: ")));
        }

        AicResponse rsp = new AicResponse("DLEv_GetActiveSessionVisibleMessages");
        rsp.body = JSONObjectInstrumentation.toString(body);
        return rsp;
    }

    @NonNull
    private AicResponse handleIsAICEnabled(@Nullable String payload) {
        AicResponse rsp = new AicResponse("DLEv_IsAICompanionPlusEnabled");
        JSONObject payloadJson;
        try {
            // If the payload is not valid JSON, rsp.body is never set. A payload without jsCallId
            // gets an empty string here through optString, unlike the handlers that use getString.
            payloadJson = new JSONObject(payload);

            JSONObject json = new JSONObject();
            JSONObject result = new JSONObject();
            result.put("showBtn", AicPlusManager.getInstance().isEnabled() ? 1 : 0);

            json.put("jsCallId", payloadJson.optString("jsCallId"));
            json.put("returnCode", 0);
            json.put("result", result);
            rsp.body = JSONObjectInstrumentation.toString(json);

        } catch (JSONException e) {
            Logger2.e(TAG, ExceptionMessages.append(e, new StringBuilder("failed to fill response: ")));
        }

        return rsp;
    }

    @NonNull
    private AicResponse handleJumpChat(@NonNull String payload) {

        JSONObject reply = new JSONObject();
        try {
            JSONObject payloadJson = new JSONObject(payload);
            JSONObject params = payloadJson.getJSONObject("params");
            // The web side names the session "jid". A missing "params", "jid" or "jsCallId" skips
            // navigation and replies with an empty body object.
            String sessionId = params.getString("jid");

            reply.put("jsCallId", payloadJson.getString("jsCallId"));
            reply.put("returnCode", 0);

            // Navigation runs only after the reply fields are set, so a success code and the jump
            // always go together.
            jumpToChat(getAppFragment(), sessionId);
        } catch (JSONException e) {
            Logger2.e(TAG, ExceptionMessages.append(e, new StringBuilder("failed to parse payload: ")));
        }

        AicResponse rsp = new AicResponse("DLEv_Chat");
        String body = JSONObjectInstrumentation.toString(reply);
        rsp.body = body;

        return rsp;
    }

    @Nullable
    private AicResponse handleSendMessageToOtherApp(@NonNull String payload) {
        String sessionID = "";

        AicUIContext aicUIContext = this.aicUIContext;
        if (aicUIContext != null) {
            String currentTab = aicUIContext.getCurrentTab();
            BaseBundle bundle = aicUIContext.getExtraData();
            // Only the contacts list or contacts detail tab may receive the message, and the
            // session ID comes from the context's extra bundle, defaulting to empty. With no
            // context at all, the tab check is skipped and the empty ID is used.
            if (currentTab.equals("contacts") || currentTab.equals("contacts_details")) {
                sessionID = bundle != null ? bundle.getString("sessionID", "") : "";
            } else {
                Logger2.e(TAG, "handleSendMessageToOtherApp not in contacts tab");
                return null;
            }
        }

        JSONObject data = generateContactAicJsonObj(payload, sessionID);
        if (data != null) {
            Logger2.e(TAG, "handleSendMessageToOtherApp payload: " + data);
            AicResponse rsp = new AicResponse("DLEv_RecieveMessageFromOtherApp");
            rsp.body = JSONObjectInstrumentation.toString(data);
            return rsp;
        }

        return null;
    }

    @Nullable
    private JSONObject generateContactAicJsonObj(@Nullable String payload, @Nullable String jid) {
        JSONObject reply = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("jid", StringUtils2.safeString(jid));
            // An empty jid routes to the contacts list, and any other jid routes to that contact's
            // detail; for example, jid "" gives routeType "list".
            params.put("routeType", StringUtils2.isEmpty(jid) ? "list" : "detail");

            JSONObject result = new JSONObject();
            result.put("type", "CONTACTS_CHANGE_ROUTE");
            result.put("value", params);

            JSONObject payloadJson = StringUtils2.isEmpty(payload) ? null : new JSONObject(payload);
            // A null or empty payload gives an empty jsCallId. A non-empty payload without
            // jsCallId throws, and the whole reply is dropped as null.
            reply.put("jsCallId", payloadJson == null ? "" : payloadJson.getString("jsCallId"));
            reply.put("returnCode", 0);
            reply.put("result", result);
        } catch (JSONException e) {
            Logger2.e(TAG, ExceptionMessages.append(e, new StringBuilder("generateContactAicJsonObj failed to fill response: ")));
            return null;
        }
        Logger2.e(TAG, "generateContactAicJsonObj payload: " + reply);

        return reply;
    }

    @NonNull
    private AicResponse handleJumpMessage(@NonNull String payload) {

        JSONObject reply = new JSONObject();
        try {
            JSONObject payloadJson = new JSONObject(payload);
            JSONObject params = payloadJson.getJSONObject("params");
            String sessionId = params.getString("sessionId");
            String msgId = params.getString("msgId");
            reply.put("jsCallId", payloadJson.getString("jsCallId"));
            reply.put("returnCode", 0);

            // Message IDs of zero or one character are treated as absent, and only the chat opens.
            // For example, msgId "7" opens the session, while "ab12" jumps to that message.
            if (StringUtils2.isEmpty(msgId) || msgId.length() <= 1) {
                jumpToChat(getAppFragment(), sessionId);
            } else {
                jumpToMessage(getAppFragment(), sessionId, msgId);
            }

        } catch (JSONException e) {
            Logger2.e(TAG, ExceptionMessages.append(e, new StringBuilder("failed to parse payload: ")));
        }

        AicResponse rsp = new AicResponse("DLEv_JumpMessage");
        String body = JSONObjectInstrumentation.toString(reply);
        rsp.body = body;

        return rsp;
    }

    private void notifyConnectAccountStatusChanged(@Nullable String msg) {
        AicResponse rsp = new AicResponse("DLEv_ConnectAccountStatusChanged");

        String body = null;
        // An empty message still produces a body, the serialized empty object.
        if (StringUtils2.isEmpty(msg)) {
            JSONObject reply = new JSONObject();
            body = JSONObjectInstrumentation.toString(reply);
        } else {
            body = msg;
        }
        rsp.body = body;

        AicEventDispatcher.getInstance().dispatch(rsp);

    }

    private void notifyAICompanionConfig() {
        AicResponse rsp = new AicResponse("DLEv_OnAICompanionPlusUpdate");

        String body = null;
        try {
            JSONObject result = new JSONObject();
            JSONObject reply = new JSONObject();

            // showBtn is 1 when the companion is enabled and 0 otherwise, the same flag
            // handleIsAICEnabled reports on request. The event is dispatched even when building
            // the body fails, with rsp.body left unset.
            result.put("showBtn", AicPlusManager.getInstance().isEnabled() ? 1 : 0);

            reply.put("result", result);
            reply.put("returnCode", 0);

            body = JSONObjectInstrumentation.toString(reply);
            rsp.body = body;
        } catch (JSONException e) {
            Logger2.e(TAG, ExceptionMessages.append(e, new StringBuilder("failed to fill response: ")));
        }

        AicEventDispatcher.getInstance().dispatch(rsp);

    }

    private void openPTAic(@Nullable String type) {
        Logger2.e(TAG, TextFormatter.concat("openPTAic: ", type));
        if (TextUtils.isEmpty(type)) {
            return;
        }
        // Only mail and calendar types open the page, and their variants collapse to those two
        // tabs. Any other type returns before the UI context is touched.
        String mainTab = "mail";
        switch (type) {
            case "mail":
            case "mailDetail":
            case "mail detail":
                mainTab = "mail";
                break;
            case "calendar":
            case "calendarDetail":
                mainTab = "calendar";
                break;
            default:
                return;
        }

        String finalMainTab = mainTab;
        // Replaces whatever UI context was registered with one that only reports the chosen tab.
        // Later tab queries answer with that tab until a screen registers its own context.
        registerAicUIContext(new NativeHandleBase() {
            @Override
            @NonNull
            public String getCurrentTab() {
                return finalMainTab;
            }
        });

        // The page opens over the current front activity. If there is none, the context stays
        // replaced but nothing is shown.
        ZMActivity activity = ZMActivity.getFrontActivity();
        if (activity != null) {
            showAicPlusPage(activity);
        }
    }

    /**
     * Uses the context's navigator when one exists, and otherwise opens the chat through
     * ChatNavigationHelper. Nothing happens when fragment is null, and a dialog host is dismissed
     * after navigating.
     */
    private void jumpToChat(@Nullable Fragment fragment, @Nullable String sessionId) {
        if (fragment != null) {
            AicChatNavigator chatNavigator = null;
            AicUIContext aicUIContext = this.aicUIContext;
            if (aicUIContext != null) {
                chatNavigator = aicUIContext.getChatNavigator();
            }
            if (chatNavigator != null) {
                chatNavigator.openChatSession(sessionId);
            } else {
                ChatNavigationHelper.openChat(ZmModuleApp.getInstance(), fragment.getActivity(), sessionId);
            }
            if (fragment instanceof AicDialogFragment) {
                AicDialogFragment aicDialogFragment = (AicDialogFragment) fragment;
                aicDialogFragment.dismiss();
            }
        }
    }

    private void jumpToMessage(@Nullable Fragment fragment, @Nullable String sessionId, @Nullable String msgId) {
        if (fragment == null) {
            return;
        }

        if (fragment.getActivity() == null) {
            return;
        }

        // Stops without notice when the session's messages are not available, so neither
        // navigation nor dismissal happens.
        if (!ChatNavigationHelper.isMessageAvailable(ZmModuleApp.getInstance(), sessionId)) {
            return;
        }

        AicChatNavigator chatNavigator = null;
        AicUIContext aicUIContext = this.aicUIContext;
        if (aicUIContext != null) {
            chatNavigator = aicUIContext.getChatNavigator();
        }
        if (chatNavigator != null) {
            chatNavigator.openMessage(sessionId, msgId);
        } else {
            ChatNavigationHelper.openMessage(ZmModuleApp.getInstance(), ChatContextProvider.getDefault(), fragment.getActivity(), sessionId, msgId);
        }

        if (fragment instanceof AicDialogFragment) {
            AicDialogFragment aicDialogFragment = (AicDialogFragment) fragment;
            aicDialogFragment.dismiss();
        }

    }

    @NonNull
    private AicResponse handleGetCurrentTab(@Nullable String payload) {

        // With no registered context, the reply reports an empty type.
        String tab = "";
        AicUIContext context = aicUIContext;
        if (context != null) {
            tab = context.getCurrentTab();
        }
        JSONObject reply = new JSONObject();
        try {
            reply.put("type", tab);
        } catch (JSONException e) {
            Logger2.e(TAG, ExceptionMessages.append(e, new StringBuilder("failed to fill response: ")));
        }

        AicResponse rsp = new AicResponse("DLEv_CurrentTab");
        String body = JSONObjectInstrumentation.toString(reply);
        rsp.body = body;
        return rsp;
    }
}
