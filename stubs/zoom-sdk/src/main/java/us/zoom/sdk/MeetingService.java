/*
 * Stand-in for the video-conference SDK (us.zoom.sdk), which no package registry serves. It holds
 * only what the app's own code names; it has no meeting engine and no meeting UI.
 */
package us.zoom.sdk;

import android.content.Context;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Joins and leaves one meeting at a time. A join records the meeting's credentials and moves the
 * status to in-meeting; a leave ends it, returns the status to idle and tells the in-meeting
 * listeners that the user left (result 0), or that the host ended it (endMeetingByHost). Listeners
 * are called on the calling thread.
 */
public final class MeetingService {
    private final List<MeetingServiceListener> listeners = new CopyOnWriteArrayList<>();
    private final InMeetingService inMeetingService;
    private MeetingStatus status = MeetingStatus.MEETING_STATUS_IDLE;
    private JoinMeetingParams currentMeeting;

    MeetingService(InMeetingService inMeetingService) {
        this.inMeetingService = inMeetingService;
    }

    public void addListener(MeetingServiceListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public MeetingStatus getMeetingStatus() {
        return status;
    }

    /** Brings back the meeting UI of the current meeting; the stand-in has none to show. */
    public void returnToMeeting(Context context) {
    }

    public int joinMeetingWithParams(Context context, JoinMeetingParams params, JoinMeetingOptions options) {
        currentMeeting = params;
        setStatus(MeetingStatus.MEETING_STATUS_INMEETING);
        return MeetingError.MEETING_ERROR_SUCCESS;
    }

    /** end asks the SDK to end the meeting for everyone when the user hosts it; here the user simply leaves. */
    public void leaveCurrentMeeting(boolean end) {
        endCurrentMeeting(0);
    }

    /**
     * The stand-in's own: the host ends the current meeting, which the real SDK learns from its meeting server.
     * It is reported as the SDK reports it: the status returns to idle and the in-meeting listeners get the
     * leave with the end-by-host reason (2).
     */
    public void endMeetingByHost() {
        endCurrentMeeting(2);
    }

    private void endCurrentMeeting(long reason) {
        if (currentMeeting == null) {
            return;
        }
        currentMeeting = null;
        setStatus(MeetingStatus.MEETING_STATUS_IDLE);
        inMeetingService.notifyLeaveComplete(reason);
    }

    private void setStatus(MeetingStatus newStatus) {
        status = newStatus;
        for (MeetingServiceListener listener : listeners) {
            listener.onMeetingStatusChanged(newStatus, MeetingError.MEETING_ERROR_SUCCESS, 0);
        }
    }
}
