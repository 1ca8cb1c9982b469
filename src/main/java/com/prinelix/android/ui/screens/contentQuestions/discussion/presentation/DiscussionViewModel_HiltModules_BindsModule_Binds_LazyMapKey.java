/*
 * Holds the lazy map key for the view model's binds module as a compile-time int constant.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DiscussionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int bindsKey = 0;
}
