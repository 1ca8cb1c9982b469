/*
 * Empty Hilt entry point that Hilt_QuestionInVideoDialog casts its generated component to at
 * attach; it declares no methods.
 */
package com.prinelix.android.ui.dialogs.questionInVideo.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement
@GeneratedEntryPoint
public interface QuestionInVideoDialog_GeneratedInjector {
}
