/*
 * Declares a CommonRepository built from a Context and typed as IQuizRepository, adding nothing.
 */
package com.prinelix.android.repository.lesson

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import com.prinelix.android.repository.CommonRepository

class QuizRepository @Inject constructor(@ApplicationContext context: Context) : CommonRepository(context), IQuizRepository
