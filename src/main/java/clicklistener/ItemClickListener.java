/*
 * Adapts a single click callback into a View.OnClickListener that remembers a fixed position, so
 * one ClickCallback can serve many views and still learn which one was clicked.
 */
package clicklistener;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    final ClickCallback callback;
    final int position;
    public ItemClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Passes the position captured at construction, not one read from the view at click time.
        callback.onItemClick(this.position, v);
    }

    public static interface ClickCallback {
        /**
         * Callback after a click
         *
         * @param position 点击的位置
         * @param view     点击的View
         */
        void onItemClick(int position, View view);
    }
}
