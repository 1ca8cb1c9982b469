/*
 * Implements the worker's assisted factory: create takes the Context and WorkerParameters supplied
 * when the work runs and is the one entry point for building StoreVideoWatchedSecondsWorker.
 */
package com.prinelix.android.ui.controllers.lesson.job;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class StoreVideoWatchedSecondsWorker_AssistedFactory_Impl implements StoreVideoWatchedSecondsWorker_AssistedFactory {
  @Override
  public StoreVideoWatchedSecondsWorker create(Context context, WorkerParameters workerParams) {
    throw null;
  }
}
