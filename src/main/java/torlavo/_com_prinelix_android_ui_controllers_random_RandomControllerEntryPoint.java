/*
 * Empty marker class whose sole content is the @AggregatedDeps Hilt annotation.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_ui_controllers_random_RandomControllerEntryPoint {
}
