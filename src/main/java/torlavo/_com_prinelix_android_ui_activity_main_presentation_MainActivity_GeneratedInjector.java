/*
 * Empty class; Hilt's @AggregatedDeps marker annotation is all it declares.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_ui_activity_main_presentation_MainActivity_GeneratedInjector {
}
