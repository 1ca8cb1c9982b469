/*
 * Empty marker class carrying only Hilt's AggregatedDeps annotation for aggregation.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_ui_screens_videoReference_presentation_VideoReferenceFragment_GeneratedInjector {}
