/*
 * Dagger factory for StartScreenViewModel. It implements Dagger's Factory interface, whose get()
 * is the single method Dagger calls to obtain this view model type.
 */
package com.prinelix.android.ui.screens.startApp.startScreen.presentation;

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
public final class StartScreenViewModel_Factory implements Factory<StartScreenViewModel> {
  @Override
  public StartScreenViewModel get() {
    throw null;
  }
}
