/*
 * Holds nothing but the @AggregatedDeps annotation used by Hilt aggregation.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_ui_activity_main_presentation_MainActivityViewModel_HiltModules_KeyModule {
}
