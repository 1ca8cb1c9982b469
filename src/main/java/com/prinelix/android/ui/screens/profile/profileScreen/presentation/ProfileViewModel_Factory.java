/*
 * A Dagger Factory type for ProfileViewModel with Dagger's generated-code, qualifier and scope
 * metadata annotations. Its get method is the Factory interface's provider entry point.
 */
package com.prinelix.android.ui.screens.profile.profileScreen.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {

    @Override
    public final ProfileViewModel get() {
        throw null;
    }
}
