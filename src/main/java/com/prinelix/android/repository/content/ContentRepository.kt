/*
 * Content repository with an empty body that relies solely on CommonRepository.
 */
package com.prinelix.android.repository.content

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context

import com.prinelix.android.repository.CommonRepository

class ContentRepository @Inject constructor(
    @ApplicationContext context: Context,
) : CommonRepository(context) {

}
