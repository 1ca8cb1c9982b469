/*
 * Dagger factory type for AudioController: a generated component calls get() for an instance, with
 * no qualifier or scope recorded.
 */
package com.prinelix.android.ui.controllers.audio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AudioController_Factory implements Factory<AudioController> {
  @Override
  public AudioController get() {
    throw null;
  }
}
