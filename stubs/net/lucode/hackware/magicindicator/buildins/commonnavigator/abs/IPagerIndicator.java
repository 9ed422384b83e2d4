// Stand-in for the MagicIndicator library (not served by the registry): the mark drawn under the
// titles, moved by the pager's events.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Called with the title bounds each time the titles are laid out. */
    void onPositionDataProvide(List<PositionData> dataList);
}
