/*
 * Member-less class carrying Hilt's @AggregatedDeps annotation as its entire content.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_ui_activity_main_presentation_MainActivityViewModel_HiltModules_BindsModule {
}
