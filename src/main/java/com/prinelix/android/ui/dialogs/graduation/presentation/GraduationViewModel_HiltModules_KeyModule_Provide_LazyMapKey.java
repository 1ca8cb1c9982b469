/*
 * Dagger-generated key holder for the KeyModule provide binding; its key is the constant 0.
 */
package com.prinelix.android.ui.dialogs.graduation.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class GraduationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int key = 0;
}
