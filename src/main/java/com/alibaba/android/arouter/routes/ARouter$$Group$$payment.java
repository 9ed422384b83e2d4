/*
 * Fills the payment group of a route table: loadInto puts eight entries into the supplied atlas
 * map, keyed by path. Seven are ACTIVITY routes and one, PaymentLibraryInitService, is a PROVIDER
 * route. Putting a key that is already present replaces its entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.briretia.payment.PaymentLibraryInitService;
import com.briretia.payment.bind.ui.BindBankAccountActivity;
import com.briretia.payment.bind.ui.BindBankCardActivity;
import com.briretia.payment.bind.ui.BindDebitCardActivity;
import com.briretia.payment.bind.ui.CongratulationsActivity;
import com.briretia.payment.paymentMethod.ui.ManageBankAccountActivity;
import com.briretia.payment.paymentMethod.ui.ManageBankCardActivity;
import com.briretia.payment.paymentMethod.ui.PaymentMethodListActivity;

import java.util.Map;

public class ARouter$$Group$$payment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This is the only PROVIDER entry. Its key keeps the class name's case, but the path stored in
    // RouteMeta is lowercased.
    atlas.put("/payment/PaymentLibraryInitService", RouteMeta.build(RouteType.PROVIDER, PaymentLibraryInitService.class, "/payment/paymentlibraryinitservice", "payment", null, -1, -2147483648));
    // From here on, each key equals its stored path, and each path's first segment matches the
    // group argument "payment".
    atlas.put("/payment/bank_account", RouteMeta.build(RouteType.ACTIVITY, BindBankAccountActivity.class, "/payment/bank_account", "payment", null, -1, -2147483648));
    atlas.put("/payment/card", RouteMeta.build(RouteType.ACTIVITY, BindBankCardActivity.class, "/payment/card", "payment", null, -1, -2147483648));
    atlas.put("/payment/congratulations", RouteMeta.build(RouteType.ACTIVITY, CongratulationsActivity.class, "/payment/congratulations", "payment", null, -1, -2147483648));
    atlas.put("/payment/debit_card", RouteMeta.build(RouteType.ACTIVITY, BindDebitCardActivity.class, "/payment/debit_card", "payment", null, -1, -2147483648));
    // The operate_ paths lead to the Manage activities, so path words do not follow class names.
    atlas.put("/payment/operate_bank_account", RouteMeta.build(RouteType.ACTIVITY, ManageBankAccountActivity.class, "/payment/operate_bank_account", "payment", null, -1, -2147483648));
    atlas.put("/payment/operate_card", RouteMeta.build(RouteType.ACTIVITY, ManageBankCardActivity.class, "/payment/operate_card", "payment", null, -1, -2147483648));
    atlas.put("/payment/payment_method", RouteMeta.build(RouteType.ACTIVITY, PaymentMethodListActivity.class, "/payment/payment_method", "payment", null, -1, -2147483648));
  }
}
