/*
 * Adds no behaviour of its own and hands the recommendation repository straight to the base
 * payment-result view model.
 */
package com.briretia.paylater.moudle.payment.result.ui.viewModel

import com.briretia.paylater.moudle.payment.result.data.PaymentRecommendationRepo

class PrePaymentSuccessViewModel(repoPayment: PaymentRecommendationRepo) : BasePaymentResultViewModel(repoPayment)
