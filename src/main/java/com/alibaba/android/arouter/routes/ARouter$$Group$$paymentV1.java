/*
 * Registers the paymentV1 route group: loadInto fills the caller's map from route path to
 * RouteMeta, with three provider services and six activities. ARouter$$Root$$app maps the group
 * name "paymentV1" to this class, so ARouter loads these entries by that name. Every entry names
 * the group "paymentV1", passes null for the parameter types, and uses priority -1 and an extra
 * value of Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.briretia.payment.v1.PaymentPayService;
import com.briretia.payment.v1.PaymentRouteService;
import com.briretia.payment.v1.PaymentV1LibraryInitService;
import com.briretia.payment.v1.bind.ui.BindBankAccountActivity;
import com.briretia.payment.v1.bind.ui.BindBankCardActivity;
import com.briretia.payment.v1.paymentMethod.ui.ManageBankAccountActivity;
import com.briretia.payment.v1.paymentMethod.ui.ManageBankCardActivity;
import com.briretia.payment.v1.paymentMethod.ui.PaymentMethodListActivity;
import com.briretia.payment.v1.ui.MultiPaymentMethodTypeActivity;

import java.util.Map;

public class ARouter$$Group$$paymentV1 implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key and the stored path differ only in case: "/paymentV1/..." against
    // "/paymentv1/...". The PaymentBindingService path resolves to PaymentRouteService, and
    // ARouter$$Providers$$app gives the same path for that class.
    atlas.put("/paymentV1/PaymentBindingService", RouteMeta.build(RouteType.PROVIDER, PaymentRouteService.class, "/paymentv1/paymentbindingservice", "paymentV1", null, -1, -2147483648));
    atlas.put("/paymentV1/PaymentPayService", RouteMeta.build(RouteType.PROVIDER, PaymentPayService.class, "/paymentv1/paymentpayservice", "paymentV1", null, -1, -2147483648));
    atlas.put("/paymentV1/PaymentV1LibraryInitService", RouteMeta.build(RouteType.PROVIDER, PaymentV1LibraryInitService.class, "/paymentv1/paymentv1libraryinitservice", "paymentV1", null, -1, -2147483648));
    // Activity routes start here. For example, navigating to "/paymentV1/bank_account" opens
    // BindBankAccountActivity, and CountryConfig reports that same path when the activity is on
    // top.
    atlas.put("/paymentV1/bank_account", RouteMeta.build(RouteType.ACTIVITY, BindBankAccountActivity.class, "/paymentv1/bank_account", "paymentV1", null, -1, -2147483648));
    atlas.put("/paymentV1/card", RouteMeta.build(RouteType.ACTIVITY, BindBankCardActivity.class, "/paymentv1/card", "paymentV1", null, -1, -2147483648));
    atlas.put("/paymentV1/multi_payment_method_type", RouteMeta.build(RouteType.ACTIVITY, MultiPaymentMethodTypeActivity.class, "/paymentv1/multi_payment_method_type", "paymentV1", null, -1, -2147483648));
    atlas.put("/paymentV1/operate_bank_account", RouteMeta.build(RouteType.ACTIVITY, ManageBankAccountActivity.class, "/paymentv1/operate_bank_account", "paymentV1", null, -1, -2147483648));
    atlas.put("/paymentV1/operate_card", RouteMeta.build(RouteType.ACTIVITY, ManageBankCardActivity.class, "/paymentv1/operate_card", "paymentV1", null, -1, -2147483648));
    atlas.put("/paymentV1/payment_method", RouteMeta.build(RouteType.ACTIVITY, PaymentMethodListActivity.class, "/paymentv1/payment_method", "paymentV1", null, -1, -2147483648));
  }
}
