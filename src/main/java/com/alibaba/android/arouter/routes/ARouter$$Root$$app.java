/*
 * Maps each route group name to the class that loads that group's routes. A path such as
 * "/paymentV1/card" belongs to the group "paymentV1", so it loads through
 * ARouter$$Group$$paymentV1.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("aud", ARouter$$Group$$aud.class);
    routes.put("library", ARouter$$Group$$library.class);
    routes.put("liveness", ARouter$$Group$$liveness.class);
    routes.put("path", ARouter$$Group$$path.class);
    routes.put("payment", ARouter$$Group$$payment.class);
    routes.put("paymentV1", ARouter$$Group$$paymentV1.class);
    routes.put("service", ARouter$$Group$$service.class);
  }
}
