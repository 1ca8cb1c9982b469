/*
 * Empty Hilt entry point that Hilt_QuestionInVideoDialog casts its generated component to at
 * attach; it declares no methods.
 */
package com.prinelix.android.ui.dialogs.questionInVideo.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface QuestionInVideoDialog_GeneratedInjector {
}
