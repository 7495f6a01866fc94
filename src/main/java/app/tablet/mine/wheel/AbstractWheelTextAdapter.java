/*
 * Builds the item views of a wheel. Subclasses give the item count and text, and getItem inflates
 * itemResource for an index, sizes its text in sp by whether that index is currentItem, and
 * records both the text view and its root. getItemViews then trims the records to items whose root
 * still has a parent, so the caller can work on the text views that are still on screen.
 */
package app.tablet.mine.wheel;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Items of a wheel inflated from itemResource; the text goes into the view itemTextResource
 * (or the item itself when that is 0). The item at currentItem gets maxsize, the others minsize.
 */
public abstract class AbstractWheelTextAdapter {
    private final Context context;
    private final int itemResource;
    private int itemTextResource;
    /**
     * Final, so the item drawn large is fixed when the adapter is built.
     */
    private final int currentItem;
    private final int maxsize;
    private final int minsize;
    /**
     * Parallel lists: entry i here is the text view inside itemRoots entry i, and both lists are
     * always changed together.
     */
    private final List<View> itemViews = new ArrayList<>();
    private final List<View> itemRoots = new ArrayList<>();

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource,
                                       int currentItem, int maxsize, int minsize) {
        this.context = context;
        this.itemResource = itemResource;
        this.itemTextResource = itemTextResource;
        this.currentItem = currentItem;
        this.maxsize = maxsize;
        this.minsize = minsize;
    }

    public abstract int getItemsCount();

    public abstract CharSequence getItemText(int index);

    public int getItemTextResource() {
        return itemTextResource;
    }

    public void setItemTextResource(int itemTextResource) {
        this.itemTextResource = itemTextResource;
    }

    /** The text views of the items the wheel shows now. */
    public List<View> getItemViews() {
        List<View> shown = new ArrayList<>();
        List<View> shownRoots = new ArrayList<>();
        for (int i = 0; i < itemViews.size(); i++) {
            // A root with no parent has been taken off the wheel, so both its entries are dropped.
            if (itemRoots.get(i).getParent() != null) {
                shown.add(itemViews.get(i));
                shownRoots.add(itemRoots.get(i));
            }
        }
        itemViews.clear();
        itemViews.addAll(shown);
        itemRoots.clear();
        itemRoots.addAll(shownRoots);
        // Returns a copy, so changes the caller makes don't touch the internal list.
        return new ArrayList<>(shown);
    }

    public View getItem(int index, ViewGroup parent) {
        View item = LayoutInflater.from(context).inflate(itemResource, parent, false);
        // When itemTextResource is 0, the inflated root itself must be a TextView, or the cast
        // throws ClassCastException.
        TextView text = (TextView) (itemTextResource == 0 ? item : item.findViewById(itemTextResource));
        text.setText(getItemText(index));
        // With currentItem 2, maxsize 24 and minsize 14, index 2 gets 24sp and every other index
        // gets 14sp.
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, index == currentItem ? maxsize : minsize);
        // Each call adds entries, even for an index inflated before; stale ones go only once
        // detached.
        itemViews.add(text);
        itemRoots.add(item);
        return item;
    }
}
