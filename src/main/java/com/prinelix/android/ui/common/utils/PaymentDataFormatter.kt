/*
 * Declares an empty class with only its default constructor.
 */
package com.prinelix.android.ui.common.utils

class PaymentDataFormatter
