/*
 * Implements the worker's assisted factory interface through its single create method, which
 * receives the Context and the WorkerParameters that WorkManager supplies for each run of the
 * worker.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.job;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class UploadFilledExamImagesWorker_AssistedFactory_Impl implements UploadFilledExamImagesWorker_AssistedFactory {
  @Override
  public final UploadFilledExamImagesWorker create(Context context, WorkerParameters workerParams) {
    throw null;
  }
}
