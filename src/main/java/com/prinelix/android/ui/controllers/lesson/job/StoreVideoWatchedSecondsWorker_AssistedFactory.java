/*
 * Marks, via @AssistedFactory, the factory type Hilt's worker wiring uses to build
 * StoreVideoWatchedSecondsWorker; it inherits create and adds nothing.
 */
package com.prinelix.android.ui.controllers.lesson.job;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public abstract interface StoreVideoWatchedSecondsWorker_AssistedFactory extends WorkerAssistedFactory<StoreVideoWatchedSecondsWorker> {
}
