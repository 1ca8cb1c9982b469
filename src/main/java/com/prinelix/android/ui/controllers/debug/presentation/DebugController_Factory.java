/*
 * Dagger Factory bound to DebugController, with a single get method and annotations recording that
 * Dagger produced it with scope and qualifier metadata.
 */
package com.prinelix.android.ui.controllers.debug.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DebugController_Factory implements Factory<DebugController> {
  @Override
  public DebugController get() {
    throw null;
  }
}
