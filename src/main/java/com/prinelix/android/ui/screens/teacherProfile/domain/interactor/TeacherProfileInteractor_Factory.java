/*
 * Implements Dagger's Factory contract for TeacherProfileInteractor, the provider type a generated
 * component holds so it can ask for that interactor on demand.
 */
package com.prinelix.android.ui.screens.teacherProfile.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TeacherProfileInteractor_Factory implements Factory<TeacherProfileInteractor> {

    @Override
    public TeacherProfileInteractor get() {
        throw null;
    }
}
