// Stand-in for MagicIndicator's IPagerTitleView: a tab title that shows how selected it is.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * MagicIndicator's onLeave and onEnter also take a leftToRight flag.
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** The pager moves off this title; leavePercent 0 = still on it, 1 = gone. */
    void onLeave(int index, int totalCount, float leavePercent);

    /** The pager moves onto this title (it is right of the current one); 1 = fully on it. */
    void onEnter(int index, int totalCount, float enterPercent);

    /** Width of the drawn text, for indicators that wrap the content. */
    int getContentWidth();
}
