/*
 * Empty class carrying Hilt's @AggregatedDeps annotation for aggregated dependency metadata,
 * nothing more.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_ui_controllers_airTutor_presentation_AirTutorControllerViewModel_HiltModules_KeyModule {
}
