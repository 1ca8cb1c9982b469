/*
 * Handles a PBX call push that arrives under the "avayaPush" key. execute starts main-board
 * initialization on the main thread, checks that the body mentions telephony and that the push has
 * a "time" field, then passes the JSON body to parseAvayaTelephony. The parser builds either an
 * incoming-call item or a cancel item and routes it through the CmmAvayaNosManager singleton. If
 * the main board is initialized it takes a foreground path; if not, it takes a background path and
 * also schedules a JobScheduler wake-up on Android O and later. Both methods catch every exception
 * and only log it.
 */
package com.belrozo.videobox.push.strategy;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.firebase.messaging.RemoteMessage;
import com.belrozo.videobox.BaseFullQuizScreenRecomposeScope;
import com.belrozo.videobox.PBXJobService;
import com.belrozo.videobox.ZMFirebaseMessagingService;
import com.belrozo.videobox.mainboard.ZmMainBoardMgr;
import com.belrozo.videobox.sip.server.CmmAvayaNosManager;
import com.belrozo.videobox.sip.server.CourseCardRecomposeScope;
import com.belrozo.videobox.sip.server.NosSIPCallItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.proguard.PhonePushTracer;
import us.zoom.proguard.StringUtils2;

public class ZMPushAvayaCallStrategy extends ZMPushCallStrategy {

    private static final String LOG_TAG = "ZMPushPhonePBXCallParseStrategy";
    private static final long serialVersionUID = 1L;

    /**
     * timestamp is the push's own time value in epoch milliseconds and is used only in the trace
     * message. The call's own timestamp comes from content.timeStamp in the body. A missing
     * required field (timeStamp, telephony, globalSessionId, callId) throws JSONException, which
     * the outer catch logs, so nothing is handled or saved for that push.
     */
    private void parseAvayaTelephony(@Nullable Context context, @Nullable String avayaBody, long timestamp) {
        // Returns before any logging in SDK mode, so these pushes are ignored there.
        if (BaseFullQuizScreenRecomposeScope.isSDKMode()) {
            return;
        }

        ZMFirebaseMessagingService.Logger.info(LOG_TAG, "parseAvayaTelephony");
        if (TextUtils.isEmpty(avayaBody)) {
            ZMFirebaseMessagingService.Logger.info(LOG_TAG, "parseAvayaTelephony pushBody is empty");
            return;
        }

        try {
            JSONObject avayaTelephony = new JSONObject(avayaBody);
            JSONObject avayaContent = avayaTelephony.optJSONObject("content");

            // A body without a content object is dropped silently, and savePushBody is not
            // reached.
            if (avayaContent != null) {

                String timeStamp = avayaContent.getString("timeStamp");

                JSONObject telephonyObject = avayaContent.getJSONObject("telephony");

                long pbxTimestamp = 0;

                // An empty timeStamp leaves pbxTimestamp at 0, so the elapse traced below equals
                // the current epoch time. The pattern reads a literal Z, and GMT is set
                // explicitly, so the value is read as UTC. A string that does not match throws
                // ParseException into the outer catch.
                if (!timeStamp.isEmpty()) {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

                    Date parsedDate = dateFormat.parse(timeStamp);

                    pbxTimestamp = parsedDate != null ? parsedDate.getTime() : 0;
                }

                if (telephonyObject.has("incomingCall")) {
                    JSONObject incomingCallObject = telephonyObject.getJSONObject("incomingCall");

                    NosSIPCallItem item = new NosSIPCallItem();
                    item.setSid(incomingCallObject.getString("globalSessionId"));
                    item.setTraceId(incomingCallObject.getString("callId"));

                    item.setFromName(incomingCallObject.optString("callingName"));
                    // The caller name is also used as the extension name.
                    item.setFromExtName(item.getFromName());
                    // callingNumber must be a sip or sips URI; anything else yields a null from,
                    // and the item is rejected below.
                    item.setFrom(extractSipNumber(incomingCallObject.optString("callingNumber")));

                    item.setTimestamp(pbxTimestamp);

                    // Delay between the PBX time and receipt; a PBX time 1500 ms older than now
                    // gives pbxElapse 1500.
                    long pbxElapse = System.currentTimeMillis() - item.getTimestamp();
                    String msg = "[ZMFirebaseMessagingService]parseAvayaTelephony,incoming_call,"
                            + "xmpp:" + timestamp
                            + ",xmpp elapse:" + (System.currentTimeMillis() - timestamp)
                            + ", Avaya:" + item.getTimestamp()
                            + ",Avaya elapse:" + pbxElapse;

                    PhonePushTracer.getInstance().traceWithElapse(0, item.getSid(), item.getTraceId(), msg, pbxElapse);

                    // This check runs after tracing, so rejected pushes still appear in the trace.
                    if (TextUtils.isEmpty(item.getFrom()) || TextUtils.isEmpty(item.getSid())) {
                        ZMFirebaseMessagingService.Logger.error(LOG_TAG, "parseAvayaTelephony with error format");
                        return;
                    }
                    // initMainBoardInStrategy only posts its work, so a push handled before that
                    // runnable finishes takes the background branch.
                    if (ZmMainBoardMgr.getMainboard() != null && ZmMainBoardMgr.getMainboard().isInitialized()) {
                        PhonePushTracer.getInstance().trace(0, item.getSid(), item.getTraceId(), "[ZMFirebaseMessagingService]parseAvayaTelephony,CmmSIPCallManager.isInit()");
                        CmmAvayaNosManager.getInstance().handleIncomingCall(item);
                    } else {
                        PhonePushTracer.getInstance().trace(0, item.getSid(), item.getTraceId(), "[ZMFirebaseMessagingService]parseAvayaTelephony,not CmmSIPCallManager.isInit()");
                        ZMFirebaseMessagingService.Logger.info(LOG_TAG, "CmmSIPCallManager not init");
                        // Job id 1 wakes PBXJobService within 100 ms; scheduling the same id again
                        // replaces a pending job rather than adding a second one.
                        if (ZmOsUtils.isAtLeastO()) {
                            scheduleJob(context, 1);
                        }

                        // startIncomingCallInBG runs only when the manager accepts the item. A
                        // rejection is traced with code 2 and nothing more is done for the call.
                        if (CmmAvayaNosManager.getInstance().handleIncomingPushCallInBG(item)) {
                            CmmAvayaNosManager.getInstance().startIncomingCallInBG();
                            PhonePushTracer.getInstance().trace(0, item.getSid(), item.getTraceId(), "[ZMFirebaseMessagingService]parseAvayaTelephony,handleIncomingPushCallInBG");
                        } else {
                            ZMFirebaseMessagingService.Logger.info(LOG_TAG, "CmmAvayaNosManager.getInstance().handleIncomingPushCallInBG is false , sid:" + item.getSid());
                            PhonePushTracer.getInstance().trace(2, item.getSid(), item.getTraceId(), "[ZMFirebaseMessagingService]parseAvayaTelephony,handleIncomingPushCallInBG");
                        }
                    }
                    ZMFirebaseMessagingService.Logger.info(LOG_TAG, "parseAvayaTelephony , show incoming call from:" + item.getFrom());
                } else if (telephonyObject.has("callCancelled")) {
                    JSONObject callCancelledObject = telephonyObject.getJSONObject("callCancelled");

                    // A cancel carries only callId. The sid is looked up from the manager using
                    // callId as the trace id, which ties the cancel to the incoming item stored
                    // under the same callId.
                    CourseCardRecomposeScope item = new CourseCardRecomposeScope();

                    item.setTimestamp(pbxTimestamp);

                    item.setTraceId(callCancelledObject.getString("callId"));

                    item.setSid(CmmAvayaNosManager.getInstance().getSidByTraceId(item.getTraceId()));

                    long pbxElapse = System.currentTimeMillis() - item.getTimestamp();

                    String msg = "[ZMFirebaseMessagingService]parseAvayaTelephony,cancel_call,"
                            + "reason:" + item.getReason()
                            + ",xmpp:" + timestamp
                            + ",xmpp elapse:" + (System.currentTimeMillis() - timestamp)
                            + ",pbx:" + item.getTimestamp()
                            + ",pbx elapse:" + pbxElapse;

                    PhonePushTracer.getInstance().traceWithElapse(1, item.getSid(), item.getTraceId(), msg, pbxElapse);

                    // The trace id is marked cancelled before the lookup, whether or not a
                    // matching call exists yet.
                    CmmAvayaNosManager.getInstance().markCallCancelled(item.getTraceId());

                    // When a matching call exists, it is cancelled and job id 2 is scheduled.
                    // Otherwise the item is kept in the manager as a pending cancel.
                    if (CmmAvayaNosManager.getInstance().isCancelNosSIPCall(item)) {
                        CmmAvayaNosManager.getInstance().cancelNosSIPCall(item);
                        PhonePushTracer.getInstance().trace(1, item.getSid(), item.getTraceId(), "[ZMFirebaseMessagingService]parseAvayaTelephony,CmmAvayaNosManager.getInstance().isCancelNosSIPCall(item)");
                        if (ZmOsUtils.isAtLeastO()) {
                            scheduleJob(context, 2);
                        }
                        ZMFirebaseMessagingService.Logger.info(LOG_TAG, "parseAvayaTelephony cancelNosSIPCall " + item.getSid());
                    } else {
                        CmmAvayaNosManager.getInstance().addPendingCancelItem(item);
                        PhonePushTracer.getInstance().trace(1, item.getSid(), item.getTraceId(), "[ZMFirebaseMessagingService]parseAvayaTelephony, not CmmAvayaNosManager.getInstance().isCancelNosSIPCall(item)");
                    }

                }

                // Saved for every push that has a content object and parses without an exception,
                // including one that has neither incomingCall nor callCancelled.
                CmmAvayaNosManager.getInstance().savePushBody(avayaBody);
            }
        } catch (Exception e) {
            ZMFirebaseMessagingService.Logger.exception(LOG_TAG, e, "onMessageReceived");
        }
    }

    /**
     * Returns the user part of a "sip:" or "sips:" address, or null when it does not match.
     */
    @Nullable
    private String extractSipNumber(@Nullable String avayaNumber) {
        if (StringUtils2.isEmpty(avayaNumber)) {
            return null;
        }
        // The group takes everything between the scheme and the first at-sign. "sip:1001@pbx"
        // gives "1001", while "tel:1001", or "sip:1001" with no at-sign, gives null.
        Pattern pattern = Pattern.compile("^sips?:([^@]+)@.*$");
        Matcher matcher = pattern.matcher(avayaNumber);
        if (matcher.find()) {
            return matcher.group(1);
        } else {
            return null;
        }
    }


    @Override
    public void execute(@Nullable Context context, @NonNull Map<String, String> pushData, @NonNull final RemoteMessage remoteMessage) {

        // The post is asynchronous, and the guarded work runs only once per strategy instance.
        initMainBoardInStrategy();

        String pushBody = pushData.get(getServerPushTag());
        // A body without the substring telephony, or a push with no time field, is skipped with
        // only the finish log.
        if (!StringUtils2.isEmpty(pushBody) && pushBody.contains("telephony")) {
            String pbxTimestamp = pushData.get("time");
            if (pbxTimestamp != null) {
                String pushReceiveMsg = "ZMPushAvayaCallStrategy " + ",messageId: " + remoteMessage.getMessageId() + ", priority:" + remoteMessage.getPriority() + "," + remoteMessage.P();

                try {

                    PhonePushTracer.getInstance().traceWithElapse(0, StringUtils2.safeString(remoteMessage.getMessageId()), StringUtils2.safeString(remoteMessage.getMessageId()), pushReceiveMsg, 0);

                    // A time value that is not a plain long throws NumberFormatException, which is
                    // logged here at info level, and the body is not parsed.
                    parseAvayaTelephony(context, pushBody, Long.parseLong(pbxTimestamp));
                } catch (Exception e) {
                    ZMFirebaseMessagingService.Logger.info(LOG_TAG, e.getMessage());
                }
            }
        }
        ZMFirebaseMessagingService.Logger.info(LOG_TAG, "execute avayaPush finish");
    }

    @NonNull
    @Override
    public String getServerPushTag() {
        return "avayaPush";
    }

    @Override
    public boolean isNeedRecoveryToAutoLogin() {
        // Returns false, whereas the CCI strategy returns true.
        return false;
    }


    @RequiresApi
    private void scheduleJob(@Nullable Context context, int jobId) {
        // Does nothing below Android O, when context is null, or when the JobScheduler service is
        // unavailable. setOverrideDeadline(100) makes the job run within 100 ms even if no other
        // condition is met.
        if (ZmOsUtils.isAtLeastO() && context != null) {
            JobScheduler js = (JobScheduler) context.getSystemService(JobScheduler.class);
            JobInfo.Builder builder = new JobInfo.Builder(jobId, new ComponentName(context, PBXJobService.class));
            builder.setOverrideDeadline(100L);
            if (js != null) {
                js.schedule(builder.build());
            }
        }
    }
}
