/*
 * Contract for queuing an event under a transport context and reporting completion through a
 * callback.
 */
package app.transport;

import transportapi.TransportCallback;

import transportruntime.EventInternal;
import transportruntime.TransportContext;

public interface EventSender {
    void schedule(TransportContext transportContext, EventInternal eventInternal, TransportCallback transportCallback);
}
