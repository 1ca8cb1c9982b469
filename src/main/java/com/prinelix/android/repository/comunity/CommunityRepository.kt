/*
 * Community repository with an empty body, so CommonRepository supplies everything.
 */
package com.prinelix.android.repository.comunity

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context

import com.prinelix.android.repository.CommonRepository

class CommunityRepository @Inject constructor(
    @ApplicationContext context: Context
) : CommonRepository(context) {

}
