/*
 * Holds a publicly exposed SharedPreferences instance and has no methods of its own.
 */
package com.prinelix.android.ui.dialogs.questionInVideo.data

import android.content.SharedPreferences

class QuestionInVideoPreferences(
    val preferences: SharedPreferences
)
