/*
 * Base class for the push-notification FirebaseMessagingService that runs Hilt field injection on
 * the first onCreate, before the Firebase superclass runs. generatedComponent builds the service
 * component lazily, and onCreate casts that component to the generated injector to inject this
 * instance.
 */
package com.prinelix.android.ui.common.pushNotifications;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PushNotificationsService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check under the lock stops concurrent callers from creating two managers.
        if (this.componentManager == null) {
            Object object = this.componentManagerLock;
            synchronized (object) {
                ServiceComponentManager serviceComponentManager;
                if (this.componentManager == null) {
                    this.componentManager = serviceComponentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag stops a repeated onCreate from injecting twice. The cast requires the concrete
        // subclass to be a PushNotificationsService.
        if (!this.injected) {
            this.injected = true;
            ((PushNotificationsService_GeneratedInjector)this.generatedComponent())
                    .inject((PushNotificationsService)this);
        }
        super.onCreate();
    }
}
