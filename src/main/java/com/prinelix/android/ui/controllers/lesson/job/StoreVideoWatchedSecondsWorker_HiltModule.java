/*
 * Hilt module interface, installed via @InstallIn, tied to StoreVideoWatchedSecondsWorker; it
 * declares no bindings itself.
 */
package com.prinelix.android.ui.controllers.lesson.job;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module
@InstallIn
@OriginatingElement
public abstract interface StoreVideoWatchedSecondsWorker_HiltModule {
}
