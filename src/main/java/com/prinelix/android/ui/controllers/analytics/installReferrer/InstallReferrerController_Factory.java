/*
 * Dagger factory for InstallReferrerController that exposes get() through the Factory interface;
 * its scope and qualifier metadata annotations carry no values.
 */
package com.prinelix.android.ui.controllers.analytics.installReferrer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstallReferrerController_Factory implements Factory<InstallReferrerController> {
  @Override
  public InstallReferrerController get() {
    throw null;
  }
}
