/*
 * Marker class with no members, tagged with Hilt's AggregatedDeps annotation.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_ui_screens_uulaFuture_presentation_UulaFutureFragment_GeneratedInjector {}
