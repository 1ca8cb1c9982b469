/*
 * Dagger factory registered for PrivacyPolicyViewModel and exposed through the Provider get
 * method; it holds no fields and takes no dependencies.
 */
package com.prinelix.android.ui.screens.startApp.privacyPolicy.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PrivacyPolicyViewModel_Factory implements Factory<PrivacyPolicyViewModel> {
    @Override // javax.inject.Provider
    public final PrivacyPolicyViewModel get() {
        throw null;
    }
}
