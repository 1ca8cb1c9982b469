/*
 * Empty class; its only content is Hilt's @AggregatedDeps marker annotation.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_ui_controllers_lesson_job_StoreVideoWatchedSecondsWorker_HiltModule {
}
