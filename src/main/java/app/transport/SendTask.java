/*
 * Runs one of three captured actions chosen by kind. Kind 0 is the send path from
 * DefaultEventSender: it resolves the event's backend, lets the backend decorate the event, stores
 * it inside the synchronizer's critical section, and reports the outcome to the callback. Kind 1
 * forwards media load data to a listener. Kind 2 shows a popup window centered on a rectangle.
 */
package app.transport;

import android.graphics.Rect;
import android.view.View;
import android.widget.PopupWindow;

import backends.TransportBackend;

import kotlin.jvm.internal.Intrinsics;

import mediasource.LoadData;
import mediasource.MediaSourceInfo;
import mediasource.MediaSourceListener;

import popupmenu.PopupMenu;

import transportapi.TransportCallback;

import transportruntime.EventInternal;
import transportruntime.TransportContext;

public final class SendTask implements Runnable {
    /**
     * Fixed by the constructor. run casts the four Object fields back according to it, so their
     * meaning differs per kind.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public SendTask(DefaultEventSender defaultEventSender, TransportContext transportContext, TransportCallback transportCallback, EventInternal eventInternal) {
        this.kind = 0;
        this.first = defaultEventSender;
        this.second = transportContext;
        this.third = transportCallback;
        this.fourth = eventInternal;
    }

    public SendTask(PopupWindow popupWindow, PopupMenu popupMenu, Rect rect, View view) {
        this.kind = 2;
        this.first = popupWindow;
        this.second = popupMenu;
        this.third = rect;
        this.fourth = view;
    }

    public SendTask(MediaSourceListener.Entry entry, MediaSourceListener listener, MediaSourceInfo.PeriodId periodId, LoadData loadData) {
        this.kind = 1;
        this.first = entry;
        this.second = listener;
        this.third = periodId;
        this.fourth = loadData;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DefaultEventSender defaultEventSender = (DefaultEventSender) this.first;
                TransportContext transportContext = (TransportContext) this.second;
                TransportCallback transportCallback = (TransportCallback) this.third;
                EventInternal eventInternal = (EventInternal) this.fourth;
                defaultEventSender.getClass();
                // Each path ends with a callback call. An unknown backend gets an
                // IllegalArgumentException, a successful store gets null, and any thrown exception
                // is passed on as is.
                try {
                    TransportBackend transportBackend = defaultEventSender.backendRegistry.get(transportContext.getBackendName());
                    if (transportBackend == null) {
                        String str = String.format("Transport backend '%s' is not registered", transportContext.getBackendName());
                        DefaultEventSender.LOGGER.warning(str);
                        transportCallback.onComplete(new IllegalArgumentException(str));
                    } else {
                        // The decorated event, not the original, is the one that gets persisted.
                        EventInternal decoratedEvent = transportBackend.decorate(eventInternal);
                        // The store write and job scheduling happen synchronously in
                        // EventStoreTask.execute, so the success callback runs only after the
                        // event is stored.
                        defaultEventSender.synchronizer.runCriticalSection(new EventStoreTask(defaultEventSender, transportContext, decoratedEvent));
                        transportCallback.onComplete(null);
                    }
                    return;
                } catch (Exception e) {
                    DefaultEventSender.LOGGER.warning("Error scheduling event " + e.getMessage());
                    transportCallback.onComplete(e);
                    return;
                }
            case 1:
                MediaSourceListener.Entry entry = (MediaSourceListener.Entry) this.first;
                MediaSourceListener listener = (MediaSourceListener) this.second;
                MediaSourceInfo.PeriodId periodId = (MediaSourceInfo.PeriodId) this.third;
                LoadData loadData = (LoadData) this.fourth;
                // The listener receives the entry's window index along with the period id and the
                // load data.
                listener.onLoadData(entry.windowIndex, periodId, loadData);
                return;
            default:
                PopupWindow popupWindow = (PopupWindow) this.first;
                PopupMenu popupMenu = (PopupMenu) this.second;
                Rect rect = (Rect) this.third;
                View view = (View) this.fourth;
                // The popup position uses the view's measured width and height, so the view must
                // already be measured when this runs.
                Intrinsics.checkNotNull(popupWindow, "$popup");
                Intrinsics.checkNotNull(popupMenu, "this$0");
                Intrinsics.checkNotNull(rect, "$rect");
                // In right-to-left layouts the popup starts at the rect's center, otherwise it ends there
                popupWindow.showAtLocation(popupMenu.parentView, 8388659, rect.centerX() - (popupMenu.anchorView.getLayoutDirection() == 1 ? 0 : view.getMeasuredWidth()), rect.centerY() - (view.getMeasuredHeight() / 2));
                return;
        }
    }
}
