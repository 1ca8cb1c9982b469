/*
 * Carries only Hilt's @AggregatedDeps annotation; the class body is empty.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_ui_controllers_random_RandomControllerBuilderEntryPoint {
}
