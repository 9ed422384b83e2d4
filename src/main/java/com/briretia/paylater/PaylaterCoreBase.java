/*
 * Merges the app-wide provider and entry-point interfaces into one abstract type with no members,
 * PaylaterAppInjector among them. A component of this type can be cast to any listed interface, as
 * PaylaterBaseApplication does with PaylaterAppInjector.
 */
package com.briretia.paylater;

import com.briretia.commonbiz.cache.GlobalConfigUtilProvider;
import com.briretia.core.service.AppConfigProvider;
import com.briretia.core.service.MobileServiceProvider;
import com.briretia.paylater.moudle.paymentService.PaymentRepoProvider;

public abstract class PaylaterCoreBase implements GlobalConfigUtilProvider,
    paymentsdk.PaymentSdkEntryPoint,
    MobileServiceProvider, AppConfigProvider, PaylaterAppInjector, PaymentRepoProvider, dagger.hilt.components.SingletonComponent,
    dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
