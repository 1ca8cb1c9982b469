/*
 * Handles the "badge" field of a push. When the push holds only that field and its value is a
 * positive integer, it updates the app icon badge and stops the strategy chain; otherwise it
 * leaves the push to the next strategy.
 */
package com.belrozo.videobox.push.strategy;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.RemoteMessage;
import com.belrozo.videobox.ZMFirebaseMessagingService;

import java.util.Map;

import us.zoom.proguard.AppBadgeUtils;
import us.zoom.proguard.StringUtils2;

public class ZMPushBadgeStrategy extends ZMPushBaseNeedNextHandleStrategy {
    private static final String LOG_TAG = "ZMPushBadgeStrategy";
    private static final long serialVersionUID = 1L;

    @Override
    public void execute(@NonNull Context context,
        @NonNull Map<String, String> pushData,
        @NonNull RemoteMessage remoteMessage) {
        String badgeStr = pushData.get(getServerPushTag());
        if (!StringUtils2.isEmptyOrSpaces(badgeStr)) {
            int count = 0;
            try {
                count = Integer.parseInt(badgeStr);
            } catch (Exception e) {
                // a non-numeric badge keeps count at 0
            }
            // Only a badge-only push is consumed. {"badge":"3"} sets the badge to 3 and returns.
            // The same badge alongside any other key, or a value of "0", "-1" or "x", falls
            // through and lets the next strategy run.
            if (count > 0
                && pushData.size() == 1) {
                ZMFirebaseMessagingService.Logger.info(LOG_TAG, "only badge:" + badgeStr);
                AppBadgeUtils.updateBadge(context, null, count);
                setNeedNextStrategyHandle(false);
                return;
            }
        }
        setNeedNextStrategyHandle(true);
    }

    @Override
    @NonNull
    public String getServerPushTag() {
        return "badge";
    }
}
