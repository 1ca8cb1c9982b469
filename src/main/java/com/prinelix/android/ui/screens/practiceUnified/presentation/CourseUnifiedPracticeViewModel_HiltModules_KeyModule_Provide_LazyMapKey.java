/*
 * Lazy map key holder for the KeyModule provide binding. It carries only the constant lazyMapKeyId
 * and is marked with IdentifierNameString.
 */
package com.prinelix.android.ui.screens.practiceUnified.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CourseUnifiedPracticeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int lazyMapKeyId = 0;
}
