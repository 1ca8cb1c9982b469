/*
 * Dagger Factory for StreamingRestrictionInteractor with no construction logic: throw null raises
 * a NullPointerException, so resolving the interactor through this factory stops there.
 */
package com.prinelix.android.ui.common.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StreamingRestrictionInteractor_Factory
        implements Factory<StreamingRestrictionInteractor> {
    @Override
    public StreamingRestrictionInteractor get() {
        // This factory does not create instances; calling it always fails.
        throw null;
    }
}
