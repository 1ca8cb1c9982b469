/*
 * Dagger Factory behind the BindDreamUniversityNavigationController binding, returning an
 * ISecondaryNavigationController from get(). Many factories in this package share that interface
 * type, so the type alone never identifies this instance.
 */
package com.prinelix.android.dagger.moduls;

import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController;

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
public final class NavigationBindModule_BindDreamUniversityNavigationControllerFactory implements Factory<ISecondaryNavigationController> {
  @Override
  public ISecondaryNavigationController get() {
    throw null;
  }
}
