/*
 * Factory for LayoutController in the Dagger graph; the component calls get to request it, and the
 * annotations carry Dagger metadata.
 */
package com.prinelix.android.ui.controllers.layout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LayoutController_Factory implements Factory<LayoutController> {
  @Override
  public LayoutController get() {
    throw null;
  }
}
