/*
 * Implements Dagger's Factory contract for HomeTeacherProfileViewModel, the provider type a
 * generated component keeps so it can obtain that view model.
 */
package com.prinelix.android.ui.screens.teacherProfile.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeTeacherProfileViewModel_Factory implements Factory<HomeTeacherProfileViewModel> {

    @Override
    public HomeTeacherProfileViewModel get() {
        throw null;
    }
}
