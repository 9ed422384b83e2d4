// Stand-in for the MagicIndicator library (not served by the registry): what a MagicIndicator
// drives, usually a View that it shows.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Rebuilds the navigator after its data changed. */
    void notifyDataSetChanged();
}
