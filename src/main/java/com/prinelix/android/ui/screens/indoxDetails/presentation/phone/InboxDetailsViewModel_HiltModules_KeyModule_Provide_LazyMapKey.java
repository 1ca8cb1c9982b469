/*
 * Holds a single constant keyIndex of zero, annotated with IdentifierNameString, for the phone
 * view model's KeyModule provide key.
 */
package com.prinelix.android.ui.screens.indoxDetails.presentation.phone;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class InboxDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int keyIndex = 0;
}
