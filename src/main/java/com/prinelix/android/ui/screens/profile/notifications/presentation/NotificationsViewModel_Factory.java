/*
 * A Dagger Factory type for NotificationsViewModel, carrying Dagger's generated-code, qualifier
 * and scope metadata annotations. Its get method is the provider entry point that the Factory
 * interface requires.
 */
package com.prinelix.android.ui.screens.profile.notifications.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {

    @Override
    public final NotificationsViewModel get() {
        throw null;
    }
}
