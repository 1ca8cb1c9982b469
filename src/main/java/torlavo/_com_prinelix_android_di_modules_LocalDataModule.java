/*
 * Carries only Hilt's @AggregatedDeps annotation; no fields, constructors or methods declared.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_di_modules_LocalDataModule {
}
