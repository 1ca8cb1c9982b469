/*
 * Dagger Factory offering SharedPreferences for the fullscreen comment button through get(). The
 * question-in-video factory has the same type, so the type alone cannot tell them apart.
 */
package com.prinelix.android.dagger.moduls;

import android.content.SharedPreferences;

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
public final class AppModule_ProvideFullscreenCommentButtonPreferencesFactory implements Factory<SharedPreferences> {
  @Override
  public SharedPreferences get() {
    throw null;
  }
}
