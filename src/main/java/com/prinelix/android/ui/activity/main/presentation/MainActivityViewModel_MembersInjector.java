/*
 * Dagger MembersInjector type for MainActivityViewModel, declaring no fields of its own and an
 * injectMembers method that injects nothing.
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
public final class MainActivityViewModel_MembersInjector implements MembersInjector<MainActivityViewModel> {
  @Override
  public void injectMembers(MainActivityViewModel instance) {
  }
}
