/*
 * Empty class annotated @AggregatedDeps for Hilt's dependency aggregation; no fields or methods.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_dagger_moduls_NavigationBindModule {
}
