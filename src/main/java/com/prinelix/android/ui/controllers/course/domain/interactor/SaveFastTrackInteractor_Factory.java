/*
 * Dagger factory for SaveFastTrackInteractor, with empty qualifier and scope metadata that mark an
 * unqualified, unscoped binding the component reads through get().
 */
package com.prinelix.android.ui.controllers.course.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SaveFastTrackInteractor_Factory implements Factory<SaveFastTrackInteractor> {
    @Override
    public final SaveFastTrackInteractor get() {
        throw null;
    }
}
