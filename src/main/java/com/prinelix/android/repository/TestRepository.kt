/*
 * Test repository that adds nothing to CommonTestRepository and passes the context through.
 */
package com.prinelix.android.repository

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context

class TestRepository @Inject constructor(@ApplicationContext context: Context) : CommonTestRepository(context)
