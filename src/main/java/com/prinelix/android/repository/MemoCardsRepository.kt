/*
 * Uses CommonRepository's shared client and its error-to-Response mapping as they are.
 */
package com.prinelix.android.repository

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context

class MemoCardsRepository @Inject constructor(@ApplicationContext context: Context) : CommonRepository(context)
