/*
 * Implements Dagger's Factory contract for QRCodeNotFoundViewModel, so generated component code
 * can name one provider type for that view model.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.notFoundError.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class QRCodeNotFoundViewModel_Factory implements Factory<QRCodeNotFoundViewModel> {
  @Override
  public final QRCodeNotFoundViewModel get() {
    throw null;
  }
}
