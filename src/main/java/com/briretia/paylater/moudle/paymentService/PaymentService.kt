package com.briretia.paylater.moudle.paymentService

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Common type of the payment services that PaymentServiceLocator looks up by router path.
 */
interface PaymentService : IProvider
