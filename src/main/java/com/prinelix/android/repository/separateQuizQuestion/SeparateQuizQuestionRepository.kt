/*
 * Adds nothing to CommonRepository beyond passing it the Context.
 */
package com.prinelix.android.repository.separateQuizQuestion

import android.content.Context
import com.prinelix.android.repository.CommonRepository

class SeparateQuizQuestionRepository(context: Context) : CommonRepository(context) {

}
