/*
 * Declares a CommonRepository built from a Context and typed as IQuizRepository, adding nothing.
 */
package com.prinelix.android.repository.lesson

import android.content.Context
import com.prinelix.android.repository.CommonRepository

class QuizRepository(context: Context) : CommonRepository(context), IQuizRepository
