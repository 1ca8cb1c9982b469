/*
 * No fields or methods; the class exists to bear Hilt's @AggregatedDeps marker annotation.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_ui_controllers_airTutor_presentation_AirTutorControllerViewModel_HiltModules_BindsModule {
}
