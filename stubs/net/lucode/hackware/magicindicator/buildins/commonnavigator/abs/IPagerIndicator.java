// Stand-in for MagicIndicator's IPagerIndicator: the mark drawn under/behind the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * MagicIndicator's IPagerIndicator also has onPageSelected and onPageScrollStateChanged.
 */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /** The laid-out title views, left to right (each also an IPagerTitleView). */
    void onPositionDataProvide(List<View> titleViews);
}
