/*
 * Declares the Dagger Factory type through which DrabeRexDislikeReasonViewModel is
 * requested. It holds no fields or dependencies, and its annotations carry Dagger scope and
 * qualifier metadata.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.drabeRex.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DrabeRexDislikeReasonViewModel_Factory implements Factory<DrabeRexDislikeReasonViewModel> {
  @Override
  public final DrabeRexDislikeReasonViewModel get() {
    throw null;
  }
}
