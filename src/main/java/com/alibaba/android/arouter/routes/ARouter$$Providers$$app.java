/*
 * Indexes provider services by the fully qualified name of the type that callers look up, so a
 * lookup by type returns the matching RouteMeta. That type is an interface, or the class itself
 * for RouterCompat, PaymentLibraryInitService and PaymentV1LibraryInitService. Each entry's path
 * and group match the route group entries for the same class, and each group named here is a key
 * in ARouter$$Root$$app.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.briretia.commonbiz.router.JsonServiceImpl;
import com.briretia.commonbiz.router.RouterCompat;
import com.briretia.payment.PaymentLibraryInitService;
import com.briretia.payment.v1.PaymentPayService;
import com.briretia.payment.v1.PaymentRouteService;
import com.briretia.payment.v1.PaymentV1LibraryInitService;
import com.briretia.sdk.edda.EddaImpl;

import java.util.Map;

public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // This is ARouter's own SerializationService key, so ARouter's object serialisation goes
    // through JsonServiceImpl.
    providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/service/json", "service", null, -1, -2147483648));
    providers.put("com.briretia.commonbiz.router.RouterCompat", RouteMeta.build(RouteType.PROVIDER, RouterCompat.class, "/service/router-compat", "service", null, -1, -2147483648));
    providers.put("com.briretia.payment.PaymentLibraryInitService", RouteMeta.build(RouteType.PROVIDER, PaymentLibraryInitService.class, "/payment/PaymentLibraryInitService", "payment", null, -1, -2147483648));
    // Interfaces from the paylater module resolve to payment.v1 implementations, and
    // IPaymentRouteService takes the path named PaymentBindingService.
    providers.put("com.briretia.paylater.moudle.paymentService.IPaymentPayService", RouteMeta.build(RouteType.PROVIDER, PaymentPayService.class, "/paymentV1/PaymentPayService", "paymentV1", null, -1, -2147483648));
    providers.put("com.briretia.paylater.moudle.paymentService.IPaymentRouteService", RouteMeta.build(RouteType.PROVIDER, PaymentRouteService.class, "/paymentV1/PaymentBindingService", "paymentV1", null, -1, -2147483648));
    providers.put("com.briretia.payment.v1.PaymentV1LibraryInitService", RouteMeta.build(RouteType.PROVIDER, PaymentV1LibraryInitService.class, "/paymentV1/PaymentV1LibraryInitService", "paymentV1", null, -1, -2147483648));
    // The PaymentSDKWrapper type resolves to EddaImpl in the group "library".
    providers.put("com.briretia.thirdparty.module.PaymentSDKWrapper", RouteMeta.build(RouteType.PROVIDER, EddaImpl.class, "/library/payment-sdk/edda", "library", null, -1, -2147483648));
  }
}
