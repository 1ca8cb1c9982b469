/*
 * Implements Dagger's Factory for IntercomController; get is the only entry point, and the
 * annotations record Dagger's scope and qualifier metadata.
 */
package com.prinelix.android.ui.controllers.intercom;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntercomController_Factory implements Factory<IntercomController> {
  @Override
  public IntercomController get() {
    throw null;
  }
}
