/*
 * Handles contact-center call pushes that arrive under the "ccibody" key. execute traces receipt
 * using the message id as both ids, then parseCCICall turns the body into a CCICallInfo through an
 * instrumented Gson call and dispatches on its action to CciPushCallHandler. An incoming call goes
 * to the foreground handler when the main board is initialized. If it is not, a PBXJobService job
 * is scheduled on Android O and later and the call goes to the background handler. Unlike
 * ZMPushCallStrategy subclasses, this class never starts main-board initialization itself.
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
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.belrozo.videobox.PBXJobService;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.ZMFirebaseMessagingService;
import com.belrozo.videobox.mainboard.ZmMainBoardMgr;
import com.belrozo.videobox.ptapp.PTRingMgr;
import com.belrozo.videobox.util.NotificationMgr;

import java.util.Map;

import us.zoom.core.data.CCICallInfo;
import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.proguard.CciPushCallHandler;
import us.zoom.proguard.PhonePushTracer;
import us.zoom.proguard.StringUtils2;

@Instrumented
public class ZMPushCCICallStrategy extends ZMPushBaseStrategy {

    private static final String LOG_TAG = "ZMPushCCICallStrategy";
    private static final long serialVersionUID = 1L;

    private void parseCCICall(@Nullable Context context, @Nullable String cciBody) {
        ZMFirebaseMessagingService.Logger.info(LOG_TAG, "parseCCICall");
        if (TextUtils.isEmpty(cciBody)) {
            ZMFirebaseMessagingService.Logger.info(LOG_TAG, "parseCCICall pbxbody is empty");
            return;
        }

        try {

            Gson gson = new Gson();
            // Malformed JSON throws from Gson and is logged by the catch below; a literal null
            // body yields null and returns here.
            CCICallInfo callInfo = GsonInstrumentation.fromJson(gson, cciBody, CCICallInfo.class);
            if (callInfo == null) {
                ZMFirebaseMessagingService.Logger.info(LOG_TAG, "parseCCICall can not get CCICallInfo");
                return;
            }

            // Without a task object, taskSid and payload stay unset. With one, the reservation id
            // becomes the task sid and the raw body is kept as the payload.
            if (callInfo.getTask() != null) {
                callInfo.setTaskSid(callInfo.getTask().getReservation_id());
                callInfo.setPayload(cciBody);
            }

            callInfo.setFromPush(true);

            // For cancel_call, the handler is told only when the main board is ready, but ringing
            // is stopped and NotificationMgr.z is called in every case.
            if (StringUtils2.isSameString("cancel_call", callInfo.getAction())) {
                if (ZmMainBoardMgr.getMainboard() != null && ZmMainBoardMgr.getMainboard().isInitialized()) {
                    CciPushCallHandler.getInstance().onCancelCall(callInfo);
                }

                PTRingMgr.getInstance().stopRing();
                NotificationMgr.z(VideoBoxApplication.getGlobalContext());

            } else if (StringUtils2.isSameString("incoming_call", callInfo.getAction())) {
                // Any action other than cancel_call or incoming_call is parsed, marked as from
                // push, and then ignored.
                if (ZmMainBoardMgr.getMainboard() != null && ZmMainBoardMgr.getMainboard().isInitialized()) {
                    CciPushCallHandler.getInstance().onIncomingCall(callInfo);
                } else {
                    ZMFirebaseMessagingService.Logger.info(LOG_TAG, "parseCCICall not init");
                    if (ZmOsUtils.isAtLeastO()) {
                        // Job id 1 is scheduled before the background handler runs; scheduleJob
                        // returns early when there is no context.
                        scheduleJob(context, 1);
                    }
                    CciPushCallHandler.getInstance().onIncomingCallInBackground(callInfo);
                }
            }
        } catch (Exception e) {
            ZMFirebaseMessagingService.Logger.exception(LOG_TAG, e, "parseCCICall");
        }
    }

    @RequiresApi
    private void scheduleJob(@Nullable Context context, int jobId) {
        // Does nothing below Android O, with a null context, or when JobScheduler is unavailable.
        // The 100 ms override deadline makes the job run promptly.
        if (ZmOsUtils.isAtLeastO() && context != null) {
            JobScheduler js = (JobScheduler) context.getSystemService(JobScheduler.class);
            JobInfo.Builder builder =
                    new JobInfo.Builder(jobId, new ComponentName(context, PBXJobService.class));
            builder.setOverrideDeadline(100L);
            if (js != null) {
                js.schedule(builder.build());
            }
        }
    }

    @Override
    public void execute(@NonNull Context context, @NonNull Map<String, String> pushData, @NonNull final RemoteMessage remoteMessage) {
        String msgBody = pushData.get(getServerPushTag());
        // An absent or empty ccibody skips parsing; the finish line is logged either way.
        if (!StringUtils2.isEmpty(msgBody)) {
            String pushReceiveMsg = "ZMPushCCICallStrategy from cci, messageId: " + remoteMessage.getMessageId() + ", priority:" + remoteMessage.getPriority() + "," + remoteMessage.P();

            try {
                PhonePushTracer.getInstance().traceWithElapse(0, StringUtils2.safeString(remoteMessage.getMessageId()),
                        StringUtils2.safeString(remoteMessage.getMessageId()),
                        pushReceiveMsg, 0);
                parseCCICall(context, msgBody);
            } catch (Exception e) {
                ZMFirebaseMessagingService.Logger.info(LOG_TAG, e.getMessage());
            }
        }
        ZMFirebaseMessagingService.Logger.info(LOG_TAG, "push cci phone finish");
    }

    @NonNull
    @Override
    public String getServerPushTag() {
        return "ccibody";
    }

    @Override
    public boolean isNeedRecoveryToAutoLogin() {
        // Returns true, whereas the Avaya strategy returns false.
        return true;
    }
}
