/*
 * Holds one public int constant, nameKey, annotated with IdentifierNameString and named for the
 * map key of TermsOfUseViewModel's KeyModule provide method.
 */
package com.prinelix.android.ui.screens.startApp.termsOfUse.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@IdentifierNameString
public final class TermsOfUseViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int nameKey = 0;
}
