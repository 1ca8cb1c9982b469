/*
 * Empty Hilt marker: the @AggregatedDeps annotation is the class's only content.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_dagger_moduls_AppBindModule {
}
