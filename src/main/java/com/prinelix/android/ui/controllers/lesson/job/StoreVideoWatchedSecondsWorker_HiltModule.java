/*
 * Hilt module interface, installed via @InstallIn in the SingletonComponent, tied to
 * StoreVideoWatchedSecondsWorker; it binds the worker's assisted factory into the map that
 * HiltWorkerFactory reads, keyed by the worker's class name.
 */
package com.prinelix.android.ui.controllers.lesson.job;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = StoreVideoWatchedSecondsWorker.class)
public abstract interface StoreVideoWatchedSecondsWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.prinelix.android.ui.controllers.lesson.job.StoreVideoWatchedSecondsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(StoreVideoWatchedSecondsWorker_AssistedFactory factory);
}
