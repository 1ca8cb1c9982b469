/*
 * Supplies one of three transport objects, chosen by kind, from four injected providers whose
 * meaning depends on that kind. Kind 0 builds a job scheduler from a context, an event store and a
 * scheduler config. Kind 1 builds a work initializer from an executor, a store, a job scheduler
 * and a synchronizer. Any other kind builds the SQLite event store from two clocks, a store config
 * and a schema manager.
 */
package app.transport;

import android.content.Context;

import inject.ValueProvider;

import java.util.concurrent.Executor;

import persistence.EventStore;
import persistence.EventStoreConfig;
import persistence.SQLiteEventStore;
import persistence.SchemaManager;

import scheduling.AndroidJobScheduler;
import app.dispatch2.JobScheduler;
import scheduling.WorkInitializer;

import synchronization.Synchronizer;

import time.Clock;

public final class TransportRuntimeFactory implements ValueProvider {
    public final int kind;
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<EventStore> eventStoreProvider;
    public final ValueProvider<com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2> schedulerProvider;
    public final ValueProvider<Clock> storeProvider;

    /**
     * Providers are stored by position. The field names fit kind 0, and the other kinds cast the
     * same fields to different types, so the wiring must pass them in the order get expects.
     */
    public TransportRuntimeFactory(ValueProvider first, ValueProvider second, ValueProvider third, ValueProvider fourth, int kind) {
        this.kind = kind;
        this.contextProvider = first;
        this.eventStoreProvider = second;
        this.schedulerProvider = third;
        this.storeProvider = fourth;
    }

    @Override
    public final Object get() {
        // Each call builds a new object and queries the providers again. Nothing is cached here.
        switch (this.kind) {
            case 0:
                Context context = this.contextProvider.get();
                EventStore eventStore = this.eventStoreProvider.get();
                com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2 schedulerConfig = this.schedulerProvider.get();
                Clock clock = this.storeProvider.get();
                return new AndroidJobScheduler(context, eventStore, schedulerConfig);
            case 1:
                return new WorkInitializer((Executor) this.contextProvider.get(), this.eventStoreProvider.get(), (JobScheduler) this.schedulerProvider.get(), (Synchronizer) this.storeProvider.get());
            default:
                Object config = this.schedulerProvider.get();
                Object schemaManager = this.storeProvider.get();
                return new SQLiteEventStore((Clock) this.contextProvider.get(), (Clock) this.eventStoreProvider.get(), (EventStoreConfig) config, (SchemaManager) schemaManager);
        }
    }
}
