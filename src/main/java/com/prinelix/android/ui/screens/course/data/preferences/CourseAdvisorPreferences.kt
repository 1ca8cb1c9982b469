/*
 * Gives the course advisor controller the app SharedPreferences it reads its flags from.
 */
package com.prinelix.android.ui.screens.course.data.preferences

import android.content.SharedPreferences
import javax.inject.Inject

class CourseAdvisorPreferences @Inject constructor(val preferences: SharedPreferences) {

}
