/*
 * Dagger factory type for LocaleController: a generated component calls get() to obtain one, and
 * the annotations record that no qualifier or scope applies.
 */
package com.prinelix.android.ui.controllers.appLocale.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LocaleController_Factory implements Factory<LocaleController> {
  @Override
  public LocaleController get() {
    throw null;
  }
}
