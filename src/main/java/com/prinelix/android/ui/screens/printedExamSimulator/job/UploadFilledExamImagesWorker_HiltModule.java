/*
 * Registers a Dagger module for UploadFilledExamImagesWorker in Hilt's application-wide
 * SingletonComponent, and OriginatingElement ties it back to the worker class; it binds the
 * worker's assisted factory into the map that HiltWorkerFactory reads, keyed by the class name.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.job;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = UploadFilledExamImagesWorker.class
)
public interface UploadFilledExamImagesWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.prinelix.android.ui.screens.printedExamSimulator.job.UploadFilledExamImagesWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(UploadFilledExamImagesWorker_AssistedFactory factory);
}
