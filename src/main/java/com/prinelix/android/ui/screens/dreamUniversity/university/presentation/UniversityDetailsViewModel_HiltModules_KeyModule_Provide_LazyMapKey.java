/*
 * Declares the single int constant UNIVERSITYDETAILSVIEWMODEL, set to 0 and annotated with
 * @IdentifierNameString, as the map key for the key-module provide binding.
 */
package com.prinelix.android.ui.screens.dreamUniversity.university.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class UniversityDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int UNIVERSITYDETAILSVIEWMODEL = 0;
}
