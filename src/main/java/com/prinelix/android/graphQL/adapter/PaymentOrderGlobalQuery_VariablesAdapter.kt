/*
 * Declares a bodiless class with no members, state or methods.
 */
package com.prinelix.android.graphQL.adapter

class PaymentOrderGlobalQuery_VariablesAdapter
