/*
 * Dagger factory with no inputs whose get always returns Boolean.TRUE, so every call yields the
 * same value; the nested InstanceHolder class is empty.
 */
package com.prinelix.android.ui.screens.startApp.otpWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OtpWrapperViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
    }

    @Override // javax.inject.Provider
    public final Boolean get() {
        return Boolean.TRUE;
    }
}
