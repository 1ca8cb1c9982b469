package com.prinelix.android.ui.screens.teacherProfile.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Dagger holder for the lazy map key used by the BindsModule binding; it has one constant field.
 */
@DaggerGenerated
@IdentifierNameString
public final class InboxTeacherProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int key = 0;
}
