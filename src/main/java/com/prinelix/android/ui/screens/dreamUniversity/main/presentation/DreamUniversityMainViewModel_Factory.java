/*
 * Dagger-generated Factory whose product type is DreamUniversityMainViewModel. Its get() takes no
 * dependencies, and the class holds no fields or provider references.
 */
package com.prinelix.android.ui.screens.dreamUniversity.main.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DreamUniversityMainViewModel_Factory implements Factory<DreamUniversityMainViewModel> {
    @Override
    public final DreamUniversityMainViewModel get() {
        throw null;
    }
}
