/*
 * Dagger Factory type through which a component obtains SeparateVideoViewModel instances by
 * calling get(); its scope and qualifier annotations carry no values.
 */
package com.prinelix.android.ui.screens.separateVideo.presentation;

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
public final class SeparateVideoViewModel_Factory implements Factory<SeparateVideoViewModel> {
@Override
  public SeparateVideoViewModel get() {
    throw null;
  }
}
