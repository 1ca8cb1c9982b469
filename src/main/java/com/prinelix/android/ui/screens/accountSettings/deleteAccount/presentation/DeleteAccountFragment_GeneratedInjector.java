/*
 * Empty Hilt entry-point interface installed in FragmentComponent; Hilt_DeleteAccountFragment
 * casts its generated component to this type while attaching.
 */
package com.prinelix.android.ui.screens.accountSettings.deleteAccount.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = DeleteAccountFragment.class)
public interface DeleteAccountFragment_GeneratedInjector {
}
