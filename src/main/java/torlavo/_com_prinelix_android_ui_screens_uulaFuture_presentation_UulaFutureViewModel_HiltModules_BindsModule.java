/*
 * Holds nothing but the AggregatedDeps annotation, which Hilt's processor consumes.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_ui_screens_uulaFuture_presentation_UulaFutureViewModel_HiltModules_BindsModule {}
