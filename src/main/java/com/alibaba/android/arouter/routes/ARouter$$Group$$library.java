/*
 * Adds one PROVIDER route to the atlas, so "/library/payment-sdk/edda" resolves to EddaImpl as a
 * service object rather than to an Activity to start.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.briretia.sdk.edda.EddaImpl;

import java.util.Map;

public class ARouter$$Group$$library implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/library/payment-sdk/edda", RouteMeta.build(RouteType.PROVIDER, EddaImpl.class, "/library/payment-sdk/edda", "library", null, -1, -2147483648));
  }
}
