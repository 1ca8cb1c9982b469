/*
 * No fields or methods: just the AggregatedDeps annotation that Hilt collects.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_ui_screens_videoReference_presentation_VideoReferenceViewModel_HiltModules_KeyModule {}
