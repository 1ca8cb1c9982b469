/*
 * Community repository with an empty body, so CommonRepository supplies everything.
 */
package com.prinelix.android.repository.comunity

import android.content.Context

import com.prinelix.android.repository.CommonRepository

class CommunityRepository(
    context: Context
) : CommonRepository(context) {

}
