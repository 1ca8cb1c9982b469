/*
 * Dagger Factory bound to KeyboardController, exposing one get method, with annotations carrying
 * scope and qualifier metadata for Dagger.
 */
package com.prinelix.android.ui.controllers.keyboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KeyboardController_Factory implements Factory<KeyboardController> {
  @Override
  public KeyboardController get() {
    throw null;
  }
}
