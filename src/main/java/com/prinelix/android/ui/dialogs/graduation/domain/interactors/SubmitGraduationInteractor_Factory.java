/*
 * Dagger-generated Factory for SubmitGraduationInteractor, which the dependency graph reaches
 * through the javax.inject Provider get method. It holds no constructor inputs or other state.
 */
package com.prinelix.android.ui.dialogs.graduation.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubmitGraduationInteractor_Factory implements Factory<SubmitGraduationInteractor> {

    @Override // javax.inject.Provider
    public final SubmitGraduationInteractor get() {
        throw null;
    }
}
