/*
 * Implements Dagger's Factory contract for VideoInteractor through one get method, with no fields
 * or injected dependencies of its own.
 */
package com.prinelix.android.ui.screens.indoxDetails.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoInteractor_Factory implements Factory<VideoInteractor> {
    @Override
    public VideoInteractor get() {
        throw null;
    }
}
