package com.prinelix.android.ui.screens.teacherProfile.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Dagger holder for the lazy map key of the KeyModule provision; its only member is the constant
 * key.
 */
@DaggerGenerated
@IdentifierNameString
public final class FragmentTeacherProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int key = 0;
}
