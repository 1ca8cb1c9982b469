/*
 * Declares an empty Hilt entry point; the dialog's base class casts its generated component to
 * this type during injection.
 */
package com.prinelix.android.ui.dialogs.microphonePermission.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement
public interface MicrophonePermissionDialog_GeneratedInjector { }
