/*
 * Returns layout data for an index into a non-empty list of tab positions, extrapolating beyond
 * either end by shifting the first or last item horizontally by whole widths.
 */
package indicator;

import android.annotation.TargetApi;
import android.os.Build;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class PositionDataHelper {

    // 辅助函数，支持计算出位置小于0或大于末尾的数据
    // 如在中间，直接返回即可
    // 如小于0，则认为是第一项的负数位置
    // 如大于末尾, 则认为是最后一项的正数位置
    public static PositionData getPositionData(List<PositionData> list, int index) {
        if (index >= 0 && index <= list.size() - 1) {
            return list.get(index);
        }
        PositionData result = new PositionData();
        int absOffset;
        PositionData offsetItem;
        if (index < 0) {
            absOffset = index;
            offsetItem = list.get(0);
        } else {
            // An index past the end gives a positive offset, so with size 3, index 4 gives offset
            // 2.
            absOffset = index - list.size() + 1;
            offsetItem = list.get(list.size() - 1);
        }
        // Only the horizontal edges move; with a last item at left 200 and width 100, index 4 gets
        // left 400, while top and bottom are copied.
        result.left = offsetItem.left + absOffset * offsetItem.width();
        result.top = offsetItem.top;
        result.right = offsetItem.right + absOffset * offsetItem.width();
        result.bottom = offsetItem.bottom;
        result.contentLeft = offsetItem.contentLeft + absOffset * offsetItem.width();
        result.contentTop = offsetItem.contentTop;
        result.contentRight = offsetItem.contentRight + absOffset * offsetItem.width();
        result.contentBottom = offsetItem.contentBottom;
        return result;
    }
}
