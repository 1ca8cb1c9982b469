/*
 * Marker class with an empty body; only its Hilt AggregatedDeps annotation matters.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_ui_screens_videoReference_presentation_VideoReferenceViewModel_HiltModules_BindsModule {}
