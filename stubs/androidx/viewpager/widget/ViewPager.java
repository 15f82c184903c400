// Stand-in for androidx.viewpager.widget.ViewPager: shows the current page of a BasePagerAdapter,
// keeps the pages beside it instantiated, changes page on a horizontal swipe or setCurrentItem and
// tells the listeners in mOnPageChangeListeners.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import unnamed.BasePagerAdapter;

public class ViewPager extends FrameLayout {

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    /** The page-change listeners. */
    public ArrayList mOnPageChangeListeners;
    private BasePagerAdapter adapter;
    private final HashMap<Integer, Object> items = new HashMap<>();
    private int current;
    private int pageMargin;
    private float downX;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(BasePagerAdapter adapter) {
        if (this.adapter != null) {
            for (Object item : items.values()) {
                this.adapter.destroyItem(this, item);
            }
            items.clear();
        }
        this.adapter = adapter;
        current = 0;
        // As the real pager: the first pages are made when the pager is first measured.
        if (isLaidOut()) {
            populate();
        } else {
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adapter != null && items.isEmpty()) {
            populate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public BasePagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        // An out-of-range index is ignored here, where the library clamps it to the first or last
        // page. The change is also instant, with no smooth scroll.
        if (adapter == null || item < 0 || item >= adapter.getCount() || item == current) {
            return;
        }
        current = item;
        populate();
        if (mOnPageChangeListeners != null) {
            // Only onPageSelected is called in this stub; the library also calls onPageScrolled
            // and onPageScrollStateChanged.
            for (Object listener : new ArrayList<Object>(mOnPageChangeListeners)) {
                ((OnPageChangeListener) listener).onPageSelected(item);
            }
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        if (mOnPageChangeListeners == null) {
            mOnPageChangeListeners = new ArrayList<>();
        }
        mOnPageChangeListeners.add(listener);
    }

    public void setPageMargin(int marginPixels) {
        // The margin is only stored: pages here are stacked and hidden rather than laid side by
        // side, so it changes nothing.
        pageMargin = marginPixels;
    }

    public int getPageMargin() {
        return pageMargin;
    }

    /** Drops pages beyond current±1, creates the missing ones and shows only the current one. */
    private void populate() {
        for (Iterator<Map.Entry<Integer, Object>> it = items.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Integer, Object> entry = it.next();
            if (Math.abs(entry.getKey() - current) > 1) {
                adapter.destroyItem(this, entry.getValue());
                it.remove();
            }
        }
        for (int i = Math.max(0, current - 1); i <= Math.min(adapter.getCount() - 1, current + 1); i++) {
            if (!items.containsKey(i)) {
                items.put(i, adapter.instantiateItem(this, i));
            }
        }
        Object shown = items.get(current);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(shown != null && adapter.isViewFromObject(child, shown) ? VISIBLE : GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(ev.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && adapter != null) {
            float dx = ev.getX() - downX;
            // Any lift past the touch slop turns exactly one page; the library also weighs fling
            // velocity.
            if (Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                setCurrentItem(current + (dx < 0 ? 1 : -1));
            }
        }
        return true;
    }
}
