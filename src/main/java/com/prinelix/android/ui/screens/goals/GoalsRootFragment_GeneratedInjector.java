/*
 * Empty Hilt entry point for GoalsRootFragment; having no methods, casting a component to it only
 * checks the type.
 */
package com.prinelix.android.ui.screens.goals;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GoalsRootFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface GoalsRootFragment_GeneratedInjector {
}
