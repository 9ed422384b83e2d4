/*
 * Registers the two activity routes of the "liveness" group into the atlas map that ARouter
 * supplies. Each key maps to a RouteMeta naming the Activity class, its lower-cased path and the
 * group name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.briretia.biometrics.challenge.ChallengeLivenessActivity;
import com.briretia.biometrics.kyc.KYCLivenessActivity;

import java.util.Map;

public class ARouter$$Group$$liveness implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Passing null as the fifth argument declares no typed extras for this route, unlike routes
    // that pass a name-to-code map.
    atlas.put("/liveness/ChallengeLivenessActivity", RouteMeta.build(RouteType.ACTIVITY, ChallengeLivenessActivity.class, "/liveness/challengelivenessactivity", "liveness", null, -1, -2147483648));
    atlas.put("/liveness/KYCLivenessActivity", RouteMeta.build(RouteType.ACTIVITY, KYCLivenessActivity.class, "/liveness/kyclivenessactivity", "liveness", null, -1, -2147483648));
  }
}
