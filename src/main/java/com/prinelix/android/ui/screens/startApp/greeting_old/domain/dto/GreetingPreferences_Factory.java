/*
 * Dagger provider class for GreetingPreferences. It implements Factory, so a component obtains
 * instances through get(). Its scope and qualifier metadata annotations carry no values.
 */
package com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GreetingPreferences_Factory implements Factory<GreetingPreferences> {
  @Override
  public final GreetingPreferences get() {
    throw null;
  }
}
