/*
 * Dagger Factory type registered for HomeCommunityInformationViewModel, implementing the
 * javax.inject Provider get method; it declares no constructor parameters or dependencies.
 */
package com.prinelix.android.ui.screens.communityInformation.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomeCommunityInformationViewModel_Factory implements Factory<HomeCommunityInformationViewModel> {

    @Override // javax.inject.Provider
    public final HomeCommunityInformationViewModel get() {
        throw null;
    }
}
