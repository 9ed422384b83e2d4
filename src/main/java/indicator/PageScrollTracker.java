/*
 * Turns a ViewPager's scroll stream into per-page enter and leave callbacks with progress
 * fractions. Callers reset it with the page count, feed it the pager's scroll-state, scroll and
 * selection events, and receive the results through Callback2. Two sparse arrays carry state
 * between calls: enteredIndexes records whether onEnter or onLeave was last sent for an index, and
 * percents records each page's last leave fraction, where 1.0 means fully left. onPageSelected
 * updates the current and previous index that the percent filters compare against.
 */
package indicator;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import androidx.viewpager.widget.ViewPager;

public class PageScrollTracker {
    private SparseBooleanArray enteredIndexes = new SparseBooleanArray();

    private SparseArray<Float> percents = new SparseArray<>();
    private Callback2 callback;
    private int scrollState;
    private int currentIndex;
    private int lastIndex;
    private float lastPosition;
    private int pageCount;
    private boolean followTouch;

    private void dispatchEnter(int index) {
        if(callback != null)callback.onEnter(index, pageCount);
        enteredIndexes.put(index, true);
    }

    private void dispatchEnterPercent(int index, float enterPercent, boolean isLeftToRight, boolean force) {
        if(followTouch || index == currentIndex || scrollState == ViewPager.SCROLL_STATE_DRAGGING || force) {
            if(callback != null)callback.onEnterPercent(index, pageCount, enterPercent, isLeftToRight);
            // Stored as a leave fraction, so entering by 0.3 records 0.7.
            percents.put(index, 1.0f - enterPercent);
        }
    }

    private void dispatchLeavePercent(int index, float leaivePercent, boolean isLeftToRight, boolean force) {
        // Because && binds tighter than ||, a neighbour of the current page passes only while it
        // is not fully left; forced calls always pass.
        if((followTouch || index == lastIndex || scrollState == ViewPager.SCROLL_STATE_DRAGGING
                || (index == currentIndex - 1 || index == currentIndex + 1)
                && percents.get(index, 0.0f) != 1.0f)
                || force) {
            if(callback != null)callback.onLeavePercent(index, pageCount, leaivePercent, isLeftToRight);
            percents.put(index, leaivePercent);
        }
    }

    private void dispatchLeave(int index) {
        if(callback != null)callback.onLeave(index, pageCount);
        enteredIndexes.put(index, false);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPxiels) {
        float currentPosition = position + positionOffset;
        // Equal positions count as left-to-right.
        boolean leftToRight = lastPosition <= currentPosition;
        if(scrollState != ViewPager.SCROLL_STATE_IDLE) {
            if(currentPosition == lastPosition)
                return;
            boolean positive = true;
            int comparedIndex = position + 1;
            // A landing exactly on a page while moving forward pairs it with the previous page:
            // arriving at page 2 finishes page 1 leaving with 1.0 and page 2 entering with 1.0.
            if(positionOffset == 0 && leftToRight) {
                positive = false;
                comparedIndex = position - 1;
            }
            // Pages outside the moving pair that are not yet fully left are forced to 1.0.
            for (int i = 0; i < pageCount; i++) {
                if(i == position || i == comparedIndex || percents.get(i, 0.0f) == 1.0f)
                    continue;
                dispatchLeavePercent(i, 1.0f, leftToRight, true);
            }
            if(positive) {
                if(leftToRight) {
                    // At position 1 with offset 0.3, page 1 leaves by 0.3 and page 2 enters by
                    // 0.3.
                    dispatchLeavePercent(position, positionOffset, true, false);
                    dispatchEnterPercent(comparedIndex, positionOffset, true, false);
                } else {
                    // Moving back from 1.5 to 1.3 gives 0.7: page 2 leaves by 0.7 and page 1
                    // enters by 0.7.
                    float leaivePercent = 1.0f - positionOffset;
                    dispatchLeavePercent(comparedIndex, leaivePercent, false, false);
                    dispatchEnterPercent(position, leaivePercent, false, false);
                }
            } else {
                float leaivePercent = 1.0f - positionOffset;
                dispatchLeavePercent(comparedIndex, leaivePercent, true, false);
                dispatchEnterPercent(position, leaivePercent, true, false);
            }
        } else {
            // At rest, every other page is marked entered and forced fully left, then the current
            // page is forced fully entered and sent onLeave.
            for (int i = 0; i < pageCount; i++) {
                if(i == currentIndex)
                    continue;
                if(!enteredIndexes.get(i)) dispatchEnter(i);
                if(percents.get(i, 0.0f) != 1.0f) dispatchLeavePercent(i, 1.0f, false, true);
            }
            dispatchEnterPercent(currentIndex, 1.0f, false, true);
            dispatchLeave(currentIndex);
        }
        lastPosition = currentPosition;
    }

    public void onPageSelected(int position) {
        lastIndex = currentIndex;
        currentIndex = position;

        // The selected page gets onLeave, and every other page not already marked gets onEnter.
        dispatchLeave(currentIndex);
        for (int i = 0; i < pageCount; i++) {
            if(i == currentIndex || enteredIndexes.get(i)) 
                continue;
            dispatchEnter(i);
        }
    }

    /**
     * Clears all per-page state; it must be called with the page count before scroll events,
     * because every loop is bounded by pageCount.
     */
    public void reset(int itemCount) {
        pageCount = itemCount;
        enteredIndexes.clear();
        percents.clear();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public int getScrollState() {
        return scrollState;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setScrollState(int scrollState) {
        this.scrollState = scrollState;
    }

    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    public void setFollowTouch(boolean followTouch) {
        this.followTouch = followTouch;
    }

    public interface Callback2 {
        void onEnter(int enterIndex, int totalCount);
        void onEnterPercent(int enterIndex, int totalCount, float percent, boolean isLeftToRight);
        void onLeave(int leaveIndex, int totalCount);
        void onLeavePercent(int leaveIndex, int totalCount, float percent, boolean isLeftToRight);
    }
}
