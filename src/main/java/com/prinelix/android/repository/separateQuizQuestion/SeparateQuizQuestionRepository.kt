/*
 * Adds nothing to CommonRepository beyond passing it the Context.
 */
package com.prinelix.android.repository.separateQuizQuestion

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import com.prinelix.android.repository.CommonRepository

class SeparateQuizQuestionRepository @Inject constructor(@ApplicationContext context: Context) : CommonRepository(context) {

}
