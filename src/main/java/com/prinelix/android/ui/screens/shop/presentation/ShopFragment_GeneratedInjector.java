/*
 * Hilt entry point interface installed in FragmentComponent for ShopFragment; it declares no
 * methods and is only the type the generated component is cast to on attach.
 */
package com.prinelix.android.ui.screens.shop.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShopFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShopFragment_GeneratedInjector {
}
