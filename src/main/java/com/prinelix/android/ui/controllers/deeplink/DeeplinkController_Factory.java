/*
 * Implements Dagger's Factory for DeeplinkController; the graph reaches the controller only
 * through get, and the annotations hold Dagger's scope and qualifier metadata.
 */
package com.prinelix.android.ui.controllers.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeeplinkController_Factory implements Factory<DeeplinkController> {
  @Override
  public DeeplinkController get() {
    throw null;
  }
}
