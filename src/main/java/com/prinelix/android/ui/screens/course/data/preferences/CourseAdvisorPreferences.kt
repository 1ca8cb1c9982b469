/*
 * Holds a SharedPreferences instance privately and exposes no members.
 */
package com.prinelix.android.ui.screens.course.data.preferences

import android.content.SharedPreferences
import javax.inject.Inject

class CourseAdvisorPreferences @Inject constructor(private val preferences: SharedPreferences) {

}
