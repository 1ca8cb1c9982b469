/*
 * Adds nothing to CommonRepository; its body is empty and all behaviour is inherited.
 */
package com.prinelix.android.repository

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context

class BillingRepository @Inject constructor(@ApplicationContext context: Context) : CommonRepository(context) {}
