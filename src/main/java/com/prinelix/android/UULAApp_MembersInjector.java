/*
 * MembersInjector for UULAApp whose injectMembers body is empty, so it sets no fields.
 */
package com.prinelix.android;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class UULAApp_MembersInjector implements MembersInjector<UULAApp> {
  @Override
  public void injectMembers(UULAApp instance) {
  }
}
