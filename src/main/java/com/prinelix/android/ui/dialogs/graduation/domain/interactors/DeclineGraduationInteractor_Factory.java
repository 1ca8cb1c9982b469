/*
 * Dagger-generated Factory for DeclineGraduationInteractor, which the dependency graph reaches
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
public final class DeclineGraduationInteractor_Factory implements Factory<DeclineGraduationInteractor> {

    @Override // javax.inject.Provider
    public final DeclineGraduationInteractor get() {
        throw null;
    }
}
