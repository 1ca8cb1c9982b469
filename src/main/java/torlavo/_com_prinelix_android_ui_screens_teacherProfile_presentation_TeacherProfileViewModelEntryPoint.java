/*
 * Empty class; its only content is the AggregatedDeps annotation that Hilt reads.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_ui_screens_teacherProfile_presentation_TeacherProfileViewModelEntryPoint {}
