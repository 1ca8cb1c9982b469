/*
 * Dagger provider class for GreetingViewModel. It implements Factory, so a component obtains
 * instances through get(). Its scope and qualifier metadata annotations carry no values.
 */
package com.prinelix.android.ui.screens.startApp.greeting_old.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GreetingViewModel_Factory implements Factory<GreetingViewModel> {
  @Override
  public final GreetingViewModel get() {
    throw null;
  }
}
