/*
 * Empty marker class annotated with Hilt's @AggregatedDeps for dependency aggregation.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_di_modules_NetworkModule {
}
