/*
 * Registers a Dagger module for UploadFilledExamImagesWorker in Hilt's application-wide
 * SingletonComponent, and OriginatingElement ties it back to the worker class; it declares no
 * bindings itself.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.job;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = UploadFilledExamImagesWorker.class
)
public interface UploadFilledExamImagesWorker_HiltModule {
}
