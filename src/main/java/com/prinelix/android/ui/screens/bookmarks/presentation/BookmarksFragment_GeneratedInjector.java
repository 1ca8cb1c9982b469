/*
 * Hilt entry point for BookmarksFragment, installed in FragmentComponent; it declares no methods,
 * so Hilt_BookmarksFragment only casts the component to it.
 */
package com.prinelix.android.ui.screens.bookmarks.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = BookmarksFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BookmarksFragment_GeneratedInjector {
}
