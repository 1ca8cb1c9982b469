/*
 * Dagger factory for TermsOfUseViewModel. It implements Dagger's Factory interface, whose get() is
 * the one method Dagger calls to obtain this view model type.
 */
package com.prinelix.android.ui.screens.startApp.termsOfUse.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TermsOfUseViewModel_Factory implements Factory<TermsOfUseViewModel> {
  @Override
  public TermsOfUseViewModel get() {
    throw null;
  }
}
