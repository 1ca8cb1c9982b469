/*
 * Holds a single constant keyIndex of zero, annotated with IdentifierNameString, for the tablet
 * view model's KeyModule provide key.
 */
package com.prinelix.android.ui.screens.indoxDetails.presentation.tablet;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TabletInboxDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int keyIndex = 0;
}
