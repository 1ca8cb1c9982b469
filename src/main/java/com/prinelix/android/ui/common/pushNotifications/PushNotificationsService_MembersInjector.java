/*
 * Dagger members injector for PushNotificationsService whose injectMembers body is empty, so a
 * service passed to it comes back unchanged.
 */
package com.prinelix.android.ui.common.pushNotifications;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PushNotificationsService_MembersInjector implements MembersInjector<PushNotificationsService> {
    @Override
    public void injectMembers(PushNotificationsService instance) {
    }
}
