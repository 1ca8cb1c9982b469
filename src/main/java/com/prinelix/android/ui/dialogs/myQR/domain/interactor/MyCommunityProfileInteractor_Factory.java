/*
 * Registers a Dagger factory for the community profile interactor. Its get method always throws
 * NullPointerException, so no instance is ever returned from it.
 */
package com.prinelix.android.ui.dialogs.myQR.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyCommunityProfileInteractor_Factory implements Factory<MyCommunityProfileInteractor> {
    @Override
    public final MyCommunityProfileInteractor get() {
        throw new NullPointerException();
    }
}
