/*
 * Declares the Dagger assisted factory through which Hilt's worker factory obtains
 * UploadFilledExamImagesWorker from a Context and WorkerParameters, with no methods of its own.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.job;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UploadFilledExamImagesWorker_AssistedFactory extends
    WorkerAssistedFactory<UploadFilledExamImagesWorker> {
}
