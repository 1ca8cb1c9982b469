/*
 * Declares PaymentResultEntity as a class without properties, constructor parameters or methods.
 */
package com.prinelix.android.ui.screens.purchase.common.domain.entity

class PaymentResultEntity
