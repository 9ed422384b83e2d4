/*
 * Registers two activity routes for the "app" group. loadInto puts each route string into the
 * atlas map that ARouter passes in, mapping it to a RouteMeta that names the Activity class to
 * start.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.briretia.moudle.credit.ui.PersonalInformationEditActivity;
import com.briretia.paylater.moudle.main.ui.SettingActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its mixed case while the path stored inside RouteMeta is all lower case, so
    // the two strings are not equal.
    atlas.put("/app/personalInformationEditActivity", RouteMeta.build(RouteType.ACTIVITY, PersonalInformationEditActivity.class, "/app/personalinformationeditactivity", "app", null, -1, -2147483648));
    atlas.put("/app/settings", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/app/settings", "app", null, -1, -2147483648));
  }
}
