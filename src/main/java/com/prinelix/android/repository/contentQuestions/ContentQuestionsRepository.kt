/*
 * Declares a repository that is CommonRepository built from a Context, adding nothing.
 */
package com.prinelix.android.repository.contentQuestions

import android.content.Context
import com.prinelix.android.repository.CommonRepository

class ContentQuestionsRepository(context: Context) : CommonRepository(context)
