/*
 * Carries Hilt's @AggregatedDeps annotation and nothing else; the class body stays empty.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_arch_presentation_CommonViewModel_CommonViewModelEntryPoint {
}
