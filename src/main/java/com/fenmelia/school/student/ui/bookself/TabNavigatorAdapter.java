/*
 * Supplies the tab strip for three screens from one adapter class, with type choosing the screen:
 * 0 for the book detail activity, 1 for the course paper list, and any other value for the order
 * list. Each call casts the stored activity to that screen's class, so type and activity must
 * match or a ClassCastException follows. Titles come from the screen's own title array, a click on
 * a title selects the same page in that screen's view pager, and the indicator is a rounded white
 * bar that nearly fills the strip's height.
 */
package com.fenmelia.school.student.ui.bookself;

import android.content.Context;

import com.fenmelia.school.student.R;
import com.fenmelia.school.student.app.base.BaseActivity;
import com.fenmelia.school.student.ui.clazz.CoursePaperListActivity;
import com.fenmelia.school.student.ui.me.MyOrderListActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public final class TabNavigatorAdapter extends CommonNavigatorAdapter {
    @Override
    public final int getCount() {
        // The tab count is the length of the screen's own title array; titles are indexed by
        // position in getTitleView.
        int count;
        // Types 0 and 1 pick their own screens; every other value, negative ones included, takes
        // the order list branch.
        switch (type) {
            case 0:
                count = ((BookDetailActivity) activity).getTabTitles().length;
                return count;
            case 1:
                count = ((CoursePaperListActivity) activity).getTabTitles().length;
                return count;
            default:
                count = ((MyOrderListActivity) activity).getTabTitles().length;
                return count;
        }
    }

    @Override
    public final LinePagerIndicator getIndicator(Context context) {
        // Each call builds a fresh indicator; none is cached.
        switch (type) {
            case 0: {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                BookDetailActivity bookDetailActivity = (BookDetailActivity) activity;

                // The bar is 45dp minus a 1dp margin at top and bottom; where 1dp is 3px, that
                // gives 135 - 6 = 129px.
                float lineHeight = context.getResources().getDimension(R.dimen.dimens_45dp);
                float margin = bookDetailActivity.getResources().getDimension(R.dimen.dimens_1dp);
                lineHeight -= 2.0F * margin;
                indicator.setLineHeight(lineHeight);
                // The radius is a raw 20.0 rather than a dimension resource, so it is not scaled
                // by screen density here.
                indicator.setRoundRadius(20.0F);
                // This branch uses the single margin as the Y offset, while the others compute
                // (45dp - lineHeight) / 2; both give 1dp, for example (135 - 129) / 2 = 3px.
                indicator.setYOffset(margin);
                indicator.setColors(bookDetailActivity.getColor(R.color.color_ffffff));
                return indicator;
            }
            case 1: {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                CoursePaperListActivity coursePaperListActivity = (CoursePaperListActivity) activity;

                float lineHeight = context.getResources().getDimension(R.dimen.dimens_45dp);
                float margin = coursePaperListActivity.getResources().getDimension(R.dimen.dimens_1dp);
                float indicatorHeight = 2 * margin;
                lineHeight -= indicatorHeight;
                indicator.setLineHeight(lineHeight);
                indicator.setRoundRadius(20.0F);
                indicator.setYOffset((context.getResources().getDimension(R.dimen.dimens_45dp) - lineHeight) / 2);
                indicator.setColors(coursePaperListActivity.getColor(R.color.color_ffffff));
                return indicator;
            }
            default: {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                MyOrderListActivity myOrderListActivity = (MyOrderListActivity) activity;

                // Same geometry as the other branches, written with a named total height.
                float totalHeight = context.getResources().getDimension(R.dimen.dimens_45dp);
                float margin = myOrderListActivity.getResources().getDimension(R.dimen.dimens_1dp);
                float lineHeight = totalHeight - 2 * margin;
                indicator.setLineHeight(lineHeight);
                indicator.setRoundRadius(20.0F);
                indicator.setYOffset((context.getResources().getDimension(R.dimen.dimens_45dp) - lineHeight) / 2);
                indicator.setColors(myOrderListActivity.getColor(R.color.color_ffffff));
                return indicator;
            }
        }
    }

    @Override
    public final ClipPagerTitleView getTitleView(Context context, int index) {
        switch (type) {
            case 0: {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                BookDetailActivity bookDetailActivity = (BookDetailActivity) activity;

                // Index runs from 0 to getCount minus 1, which is the length of this same array,
                // so the lookup stays in range.
                clipPagerTitleView.setText(bookDetailActivity.getTabTitles()[index]);
                clipPagerTitleView.setTextColor(bookDetailActivity.getColor(R.color.color_999999));
                clipPagerTitleView.setClipColor(bookDetailActivity.getColor(R.color.color_008aa6));
                // A title click selects the same page of the screen's view pager.
                clipPagerTitleView.setOnClickListener(v -> bookDetailActivity.getBinding().viewPager.setCurrentItem(index));
                return clipPagerTitleView;
            }
            case 1: {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                CoursePaperListActivity coursePaperListActivity = (CoursePaperListActivity) activity;

                clipPagerTitleView.setText(coursePaperListActivity.getTabTitles()[index]);
                clipPagerTitleView.setTextColor(coursePaperListActivity.getColor(R.color.color_999999));
                clipPagerTitleView.setClipColor(coursePaperListActivity.getColor(R.color.color_008aa6));
                // Each listener captures its own index, so every title keeps pointing at its own
                // page.
                clipPagerTitleView.setOnClickListener(v -> coursePaperListActivity.getBinding().viewPager.setCurrentItem(index));
                return clipPagerTitleView;
            }
            default: {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                MyOrderListActivity myOrderListActivity = (MyOrderListActivity) activity;

                clipPagerTitleView.setText(myOrderListActivity.getTabTitles()[index]);
                clipPagerTitleView.setTextColor(myOrderListActivity.getColor(R.color.color_999999));
                clipPagerTitleView.setClipColor(myOrderListActivity.getColor(R.color.color_008aa6));
                clipPagerTitleView.setOnClickListener(v -> myOrderListActivity.getBinding().viewPager.setCurrentItem(index));
                return clipPagerTitleView;
            }
        }
    }

    public final void d() {
    }

    public TabNavigatorAdapter(BaseActivity activity, int type) {
        super();
        this.type = type;
        this.activity = activity;
    }

    /**
     * Fixed at construction; it selects the screen branch in every method.
     */
    public final int type;
    public final BaseActivity activity;
}
