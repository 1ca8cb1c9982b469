/*
 * Dagger factory for StudentsByPhonesInteractor, with empty qualifier and scope metadata that mark
 * an unqualified, unscoped binding the component reads through get().
 */
package com.prinelix.android.ui.controllers.contacts.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StudentsByPhonesInteractor_Factory implements Factory<StudentsByPhonesInteractor> {
    @Override
    public final StudentsByPhonesInteractor get() {
        throw null;
    }
}
