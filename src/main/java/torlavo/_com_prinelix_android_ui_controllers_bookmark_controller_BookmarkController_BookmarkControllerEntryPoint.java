/*
 * Declares nothing; only Hilt's @AggregatedDeps annotation is attached to this empty class.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_ui_controllers_bookmark_controller_BookmarkController_BookmarkControllerEntryPoint {
}
