/*
 * Declares a repository that is CommonRepository built from a Context, adding nothing.
 */
package com.prinelix.android.repository.lesson

import android.content.Context
import com.prinelix.android.repository.CommonRepository

class QuizInteractionRepository(context: Context) : CommonRepository(context)
