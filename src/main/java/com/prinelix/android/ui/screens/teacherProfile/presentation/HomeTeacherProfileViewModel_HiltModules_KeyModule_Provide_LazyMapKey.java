package com.prinelix.android.ui.screens.teacherProfile.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Dagger holder for the lazy map key used by the KeyModule provision; it has one constant field.
 */
@DaggerGenerated
@IdentifierNameString
public final class HomeTeacherProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int key = 0;
}
