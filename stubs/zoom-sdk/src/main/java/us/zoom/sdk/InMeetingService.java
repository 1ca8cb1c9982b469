/*
 * Stand-in for the video-conference SDK (us.zoom.sdk), which no package registry serves. It holds
 * only what the app's own code names; it has no meeting engine and no meeting UI.
 */
package us.zoom.sdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Holds the in-meeting listeners; MeetingService tells them when the current meeting is left. */
public final class InMeetingService {
    private final List<InMeetingServiceListener> listeners = new CopyOnWriteArrayList<>();

    InMeetingService() {
    }

    public void addListener(InMeetingServiceListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    void notifyLeaveComplete(long result) {
        for (InMeetingServiceListener listener : listeners) {
            listener.onMeetingLeaveComplete(result);
        }
    }
}
