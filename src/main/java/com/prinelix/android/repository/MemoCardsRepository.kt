/*
 * Uses CommonRepository's shared client and its error-to-Response mapping as they are.
 */
package com.prinelix.android.repository

import android.content.Context

class MemoCardsRepository(context: Context) : CommonRepository(context)
