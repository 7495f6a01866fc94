/*
 * Feeds a ViewPager one page per image resource ID, each page inflating the same poster layout
 * with the ID at its position. The inflated view is itself the object the pager tracks, so
 * isViewFromObject is a plain identity check.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.zalsaro.mobile.R;

import java.util.List;

public class IntroPagerAdapter extends PagerAdapter {

    public Context context;
    public List<Integer> imageResIds;

    public IntroPagerAdapter(Context context, List<Integer> imageResIds) {
        this.context = context;
        this.imageResIds = imageResIds;
    }

    @Override
    public int getCount() {
        return imageResIds.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the page is added explicitly below, and returning it lets
        // destroyItem remove that same view.
        View itemView = LayoutInflater.from(context).inflate(R.layout.activity_first_star_tips, container, false);
        ImageView imageView = itemView.findViewById(R.id.iv_poster);
        imageView.setImageResource(imageResIds.get(position));
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
