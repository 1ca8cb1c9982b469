/*
 * Empty class marked @AggregatedDeps, Hilt's annotation for aggregated dependency metadata; no
 * members.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_UULAApp_GeneratedInjector {
}
