/*
 * A Dagger Factory of Boolean whose get always answers Boolean.TRUE, so every request yields the
 * same value. The nested InstanceHolder class has an empty body.
 */
package com.prinelix.android.ui.screens.profile.profileScreen.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
    }

    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }
}
