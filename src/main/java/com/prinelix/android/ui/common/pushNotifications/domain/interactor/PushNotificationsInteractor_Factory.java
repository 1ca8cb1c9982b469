/*
 * Dagger Factory for PushNotificationsInteractor with no construction logic: throw null raises a
 * NullPointerException, so resolving the interactor through this factory stops there.
 */
package com.prinelix.android.ui.common.pushNotifications.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushNotificationsInteractor_Factory
        implements Factory<PushNotificationsInteractor> {
    @Override
    public PushNotificationsInteractor get() {
        // This factory does not create instances; calling it always fails.
        throw null;
    }
}
