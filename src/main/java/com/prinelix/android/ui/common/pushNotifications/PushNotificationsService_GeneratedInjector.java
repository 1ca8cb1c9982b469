/*
 * Entry point installed in Hilt's ServiceComponent. Hilt_PushNotificationsService casts its
 * generated component to this type and calls inject to fill the service's fields.
 */
package com.prinelix.android.ui.common.pushNotifications;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass=PushNotificationsService.class)
@InstallIn(value={ServiceComponent.class})
@GeneratedEntryPoint
public interface PushNotificationsService_GeneratedInjector {
    public void inject(PushNotificationsService service);
}
