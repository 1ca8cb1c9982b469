/*
 * Content repository with an empty body that relies solely on CommonRepository.
 */
package com.prinelix.android.repository.content

import android.content.Context

import com.prinelix.android.repository.CommonRepository

class ContentRepository(
    context: Context,
) : CommonRepository(context) {

}
