/*
 * Empty marker class that exists only to carry Hilt's AggregatedDeps annotation.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_ui_screens_teacherProfile_presentation_TeacherProfileFragment_GeneratedInjector {}
