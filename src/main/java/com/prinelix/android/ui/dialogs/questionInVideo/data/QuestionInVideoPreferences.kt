/*
 * Holds a publicly exposed SharedPreferences instance and has no methods of its own.
 */
package com.prinelix.android.ui.dialogs.questionInVideo.data

import android.content.SharedPreferences
import javax.inject.Inject

class QuestionInVideoPreferences @Inject constructor(
    @com.prinelix.android.dagger.qualifiers.QuestionInVideoPreferences val preferences: SharedPreferences
)
