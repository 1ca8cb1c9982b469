/*
 * Dagger factory registered for OtpWrapperViewModel and exposed through the Provider get method;
 * it keeps no fields and receives no dependencies.
 */
package com.prinelix.android.ui.screens.startApp.otpWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OtpWrapperViewModel_Factory implements Factory<OtpWrapperViewModel> {
    @Override // javax.inject.Provider
    public final OtpWrapperViewModel get() {
        throw null;
    }
}
