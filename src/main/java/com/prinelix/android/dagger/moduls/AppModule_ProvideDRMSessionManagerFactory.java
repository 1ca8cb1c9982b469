/*
 * Dagger Factory that gives the component the UULADrmSessionManager, a type declared in the video
 * player widget package, through get(). The factory holds no fields, so calls share nothing.
 */
package com.prinelix.android.dagger.moduls;

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.UULADrmSessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideDRMSessionManagerFactory implements Factory<UULADrmSessionManager> {
  @Override
  public UULADrmSessionManager get() {
    throw null;
  }
}
