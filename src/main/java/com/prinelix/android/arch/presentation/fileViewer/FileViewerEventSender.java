/*
 * Wraps a UI event handler in a no-argument callback that sends a fixed event sequence chosen by
 * variant. Variants 0 and 1 send a button visibility event followed by ShowPageNumberPill, so the
 * page pill is shown whether the button appears or hides. Variant 2 sends BackPressed, and any
 * other value sends ShareClicked. Each event is a singleton instance, so repeated calls hand the
 * handler the same objects.
 */
package com.prinelix.android.arch.presentation.fileViewer;

import com.prinelix.android.arch.presentation.fileViewer.dto.CommonFileViewerUIEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Sends a fixed set of file viewer UI events to the given handler.
public final class FileViewerEventSender implements Function0 {
    public final int variant;
    public final Function1 onEvent;

    public FileViewerEventSender(Function1 onEvent, int variant) {
        this.variant = variant;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    CommonFileViewerUIEvent.ShowButton event = CommonFileViewerUIEvent.ShowButton.INSTANCE;
                    Function1 onEvent = this.onEvent;
                    onEvent.invoke(event);
                    // Sent second, after the visibility event, so the handler sees the button
                    // change first.
                    onEvent.invoke(CommonFileViewerUIEvent.ShowPageNumberPill.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    CommonFileViewerUIEvent.HideButton event = CommonFileViewerUIEvent.HideButton.INSTANCE;
                    Function1 onEvent = this.onEvent;
                    onEvent.invoke(event);
                    onEvent.invoke(CommonFileViewerUIEvent.ShowPageNumberPill.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // A single event with no page-pill follow-up, unlike the two visibility cases.
                    CommonFileViewerUIEvent.BackPressed event = CommonFileViewerUIEvent.BackPressed.INSTANCE;
                    onEvent.invoke(event);
                    return Unit.INSTANCE;
                }
            default:
                {
                    CommonFileViewerUIEvent.ShareClicked event = CommonFileViewerUIEvent.ShareClicked.INSTANCE;
                    onEvent.invoke(event);
                    return Unit.INSTANCE;
                }
        }
    }
}
