/*
 * Dagger Factory for a Boolean binding of the KeyModule: get takes no dependencies and returns
 * Boolean.TRUE on every call. The nested InstanceHolder class is empty.
 */
package com.prinelix.android.ui.screens.communityInformation.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeCommunityInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
    }

    @Override // javax.inject.Provider
    public final Boolean get() {
        return Boolean.TRUE;
    }
}
