/*
 * Implements Dagger's Factory contract for FragmentTeacherProfileViewModel, the provider type a
 * generated component holds so it can ask for that view model.
 */
package com.prinelix.android.ui.screens.teacherProfile.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FragmentTeacherProfileViewModel_Factory implements Factory<FragmentTeacherProfileViewModel> {

    @Override
    public FragmentTeacherProfileViewModel get() {
        throw null;
    }
}
