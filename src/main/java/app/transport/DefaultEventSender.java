/*
 * Accepts events for sending and hands each one to the executor as a SendTask, which resolves the
 * backend, decorates the event and persists it. The fields hold the collaborators that task reads:
 * the backend registry, the event store, the job scheduler and the synchronizer.
 */
package app.transport;

import backends.BackendRegistry;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import persistence.EventStore;

import app.dispatch2.JobScheduler;

import synchronization.Synchronizer;

import transportapi.TransportCallback;

import transportruntime.EventInternal;
import transportruntime.TransportContext;
import transportruntime.TransportRuntime;

public class DefaultEventSender implements EventSender {
    public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());
    public final BackendRegistry backendRegistry;
    public final Executor executor;
    public final EventStore eventStore;
    public final JobScheduler jobScheduler;
    public final Synchronizer synchronizer;

    public DefaultEventSender(Executor executor, BackendRegistry backendRegistry, JobScheduler jobScheduler, EventStore eventStore, Synchronizer synchronizer) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.jobScheduler = jobScheduler;
        this.eventStore = eventStore;
        this.synchronizer = synchronizer;
    }

    @Override
    public void schedule(TransportContext transportContext, EventInternal eventInternal, TransportCallback transportCallback) {
        // Returns without waiting for the work to run. The outcome, success or failure, reaches
        // the caller only through transportCallback, once the task has run on the executor.
        this.executor.execute(new SendTask(this, transportContext, transportCallback, eventInternal));
    }
}
