/*
 * Supplies the three repositories the payment service works with.
 */
package com.briretia.paylater.moudle.paymentService

import com.briretia.paylater.moudle.payment.repo.PaymentRepo
import com.briretia.paylater.moudle.paymentMethod.data.PaymentMethodRepo

/**
 * Provider interface for payment service repositories
 */
interface PaymentRepoProvider {
    /**
     * PaymentServiceRepo fetches payment methods and starts binding through the API.
     */
    fun getPaymentServiceRepo(): PaymentServiceRepo
    fun getPaymentMethodRepo(): PaymentMethodRepo
    fun getPaymentRepo(): PaymentRepo
}
