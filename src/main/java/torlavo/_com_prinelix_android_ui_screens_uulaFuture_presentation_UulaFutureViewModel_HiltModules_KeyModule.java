/*
 * Memberless marker class whose sole purpose is the Hilt AggregatedDeps annotation.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_ui_screens_uulaFuture_presentation_UulaFutureViewModel_HiltModules_KeyModule {}
