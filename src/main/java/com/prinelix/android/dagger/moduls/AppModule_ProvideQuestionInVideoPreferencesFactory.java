/*
 * Dagger Factory offering SharedPreferences for question-in-video settings through get(). The
 * fullscreen comment button factory has the same type, so the type alone cannot tell them apart.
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
public final class AppModule_ProvideQuestionInVideoPreferencesFactory implements Factory<SharedPreferences> {
  @Override
  public SharedPreferences get() {
    throw null;
  }
}
