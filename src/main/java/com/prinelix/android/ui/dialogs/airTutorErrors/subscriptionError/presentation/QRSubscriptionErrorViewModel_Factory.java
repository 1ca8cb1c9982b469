/*
 * Implements Dagger's Factory contract for QRSubscriptionErrorViewModel, giving generated
 * component code one provider type to refer to for that view model.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.subscriptionError.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class QRSubscriptionErrorViewModel_Factory implements Factory<QRSubscriptionErrorViewModel> {
  @Override
  public final QRSubscriptionErrorViewModel get() {
    throw null;
  }
}
