/*
 * Routes touch events for one of two views, depending on variant. With 0, the two Object fields
 * hold a ScaleGestureDetector and a GestureDetector, and each event goes to both, scale first. Any
 * other variant treats them as a voicemail forward list view and its fragment, and returns
 * whatever the fragment's static J5 returns.
 */
package com.prinelix.android.arch.presentation.fileViewer;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.belrozo.videobox.view.sip.voicemail.forward.PBXVoicemailForwardSelectFragment;
import com.belrozo.videobox.view.sip.voicemail.forward.PBXVoicemailForwardSelectListView;

// Forwards touch events to gesture detectors, or to the voicemail forward fragment's handler.
public final class FileViewerTouchListener implements View.OnTouchListener {
    public final int variant;
    public final Object scaleDetectorOrListView;
    public final Object gestureDetectorOrFragment;

    public FileViewerTouchListener(int variant, Object scaleDetectorOrListView, Object gestureDetectorOrFragment) {
        this.variant = variant;
        this.scaleDetectorOrListView = scaleDetectorOrListView;
        this.gestureDetectorOrFragment = gestureDetectorOrFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (variant) {
            case 0:
                {
                    ((ScaleGestureDetector) scaleDetectorOrListView).onTouchEvent(motionEvent);
                    ((GestureDetector) gestureDetectorOrFragment).onTouchEvent(motionEvent);
                    // Returning false leaves the event unconsumed, so the view's own touch
                    // handling still runs after the detectors have seen it.
                    return false;
                }
            default:
                {
                    PBXVoicemailForwardSelectFragment fragment =
                            (PBXVoicemailForwardSelectFragment) gestureDetectorOrFragment;
                    // The list view and the fragment are passed in that order, ahead of the view
                    // and the event.
                    return PBXVoicemailForwardSelectFragment.J5(
                            (PBXVoicemailForwardSelectListView) scaleDetectorOrListView, fragment, view, motionEvent);
                }
        }
    }
}
