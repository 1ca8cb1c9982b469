/*
 * Adds nothing to CommonRepository; its body is empty and all behaviour is inherited.
 */
package com.prinelix.android.repository

import android.content.Context

class BillingRepository(context: Context) : CommonRepository(context) {}
