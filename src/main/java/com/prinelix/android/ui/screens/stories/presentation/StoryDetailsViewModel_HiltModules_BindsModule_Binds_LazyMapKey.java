/*
 * Holds one public int constant, nameKey, annotated with IdentifierNameString for the map key of
 * StoryDetailsViewModel's BindsModule binding.
 */
package com.prinelix.android.ui.screens.stories.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@IdentifierNameString
public final class StoryDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int nameKey = 0;
}
