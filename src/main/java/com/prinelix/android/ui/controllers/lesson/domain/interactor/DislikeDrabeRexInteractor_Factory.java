/*
 * Dagger Factory typed to DislikeDrabeRexInteractor; the component calls get when it needs
 * the interactor, and the annotations hold scope and qualifier metadata.
 */
package com.prinelix.android.ui.controllers.lesson.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DislikeDrabeRexInteractor_Factory implements Factory<DislikeDrabeRexInteractor> {
  @Override
  public DislikeDrabeRexInteractor get() {
    throw null;
  }
}
