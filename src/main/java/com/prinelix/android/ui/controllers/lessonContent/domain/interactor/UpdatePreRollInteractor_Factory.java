/*
 * Dagger Factory for UpdatePreRollInteractor: Dagger obtains each instance through get(), and this
 * class keeps no fields or injected providers of its own.
 */
package com.prinelix.android.ui.controllers.lessonContent.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdatePreRollInteractor_Factory implements Factory<UpdatePreRollInteractor> {
  @Override
  public UpdatePreRollInteractor get() {
    throw null;
  }
}
