/*
 * Holds one int constant, zero, as the map key for the view model's binds module. Nothing else is
 * declared.
 */
package com.prinelix.android.ui.screens.quiz.presentation.inboxSeparateQuestion;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class InboxSeparateQuestionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int MAP_KEY = 0;
}
