/*
 * Holds no code; exists only to carry Hilt's @AggregatedDeps dependency-aggregation annotation.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_dagger_moduls_AppModule {
}
