package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Supplies a ViewPager's pages (PagerAdapter). instantiateItem adds the page's view to the pager
 * and returns the page's key; destroyItem removes it.
 */
public abstract class BasePagerAdapter {
    public abstract int getCount();

    public abstract boolean isViewFromObject(View view, Object object);

    public abstract Object instantiateItem(ViewPager container, int position);

    public abstract void destroyItem(ViewPager container, Object object);
}
