/*
 * Dagger factory for FirebaseAdapter, offering get() through the Factory interface, with scope and
 * qualifier metadata annotations that carry no values.
 */
package com.prinelix.android.ui.controllers.analytics.firebase.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseAdapter_Factory implements Factory<FirebaseAdapter> {
  @Override
  public FirebaseAdapter get() {
    throw null;
  }
}
