/*
 * Dagger MembersInjector type for MainActivity with a no-op injectMembers; the activity's injection runs
 * through MainActivity_GeneratedInjector.inject instead.
 */
package com.prinelix.android.ui.activity.main.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  @Override
  public void injectMembers(MainActivity instance) {
  }
}
