/*
 * A ViewPager adapter with one page per image URL, each page showing its image loaded by Glide
 * over a placeholder. The page view itself serves as the page object, so isViewFromObject compares
 * identity and destroyItem removes that view. Tapping a page reports its position to the optional
 * listener.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.zalsaro.home.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ScreenShotAdapter extends androidx.viewpager.widget.PagerAdapter {

    public interface ItemClickListener {

        void onItemClick(int pos);
    }

    public List<String> urls;

    public int pageIndex;
    @Nullable
    public ItemClickListener listener;

    /**
     * The list is kept by reference and must not be null, because getCount reads its size.
     */
    public ScreenShotAdapter(List<String> images, @Nullable ItemClickListener listener) {
        this.urls = images;
        this.pageIndex = pageIndex;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = LayoutInflater.from(container.getContext())
                .inflate(R.layout.tablet_item_dialog_screen_shot, container, false);

        ImageView poster = v.findViewById(R.id.iv_poster);
        RequestOptions options = new RequestOptions().placeholder(R.drawable.placeholder_banner_1500x840);

        // The placeholder shows until the image loads. The request is tied to the container's
        // context.
        Glide.with(container.getContext()).load(urls.get(position)).apply(options).into(poster);

        // Captures this page's position, so a tap reports the page index and not the pager's
        // current item.
        v.setOnClickListener(v1 -> {
            onItemClick(position, v1);
        });

        // The view must be added to the container and returned, because the returned object is
        // what isViewFromObject and destroyItem later receive.
        container.addView(v);
        return v;
    }

    private void onItemClick(int pos, View v) {
        if (listener != null) {
            listener.onItemClick(pos);
        }
    }
}
