/*
 * Implements Dagger's Factory contract for InboxTeacherProfileViewModel, the provider type a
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
public final class InboxTeacherProfileViewModel_Factory implements Factory<InboxTeacherProfileViewModel> {

    @Override
    public InboxTeacherProfileViewModel get() {
        throw null;
    }
}
