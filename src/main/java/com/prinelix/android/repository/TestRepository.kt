/*
 * Test repository that adds nothing to CommonTestRepository and passes the context through.
 */
package com.prinelix.android.repository

import android.content.Context

class TestRepository(context: Context) : CommonTestRepository(context)
