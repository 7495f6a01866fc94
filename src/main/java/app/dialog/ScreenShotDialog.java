/*
 * Shows screenshots one page at a time in a ViewPager, with an "n/total" indicator and a back
 * button. Although the class extends FullScreenDialog, its layout is shown in a separate inner
 * FullScreenDialog built from the inflated view. show() and closeDialog() act on that inner
 * dialog, while applyImmersive is inherited from the outer one. Call setItems before show() to
 * fill the pager. Tapping any image, or the back button, closes the inner dialog.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.home.R;

import java.util.List;

public class ScreenShotDialog extends  FullScreenDialog{

    /**
     * The dialog that actually appears on screen; this class never calls super.show().
     */
    public final FullScreenDialog dialog;

    public ImageView backButton;

    public ViewPager viewPager;

    public TextView indicator;

    @Nullable
    public ScreenShotAdapter adapter;

    public ScreenShotDialog(Context context) {
        super(context);

        View contentView = LayoutInflater.from(context).inflate(R.layout.tablet_dialog_screen_short, null);

        backButton = contentView.findViewById(R.id.back);
        viewPager = contentView.findViewById(R.id.view_pager);
        indicator = contentView.findViewById(R.id.img_indication);

        dialog = new FullScreenDialog(context, contentView);
        // Makes the inner window focusable so that it can take key input.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE  | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        backButton.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        closeDialog();

    }

    public void closeDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Builds a new adapter from the given URLs and opens the pager at pos. Any page tap closes the
     * dialog.
     */
    public ScreenShotDialog setItems(List<String> items, int pos) {
        adapter = new ScreenShotAdapter(items, new ScreenShotAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                closeDialog();
            }
        });
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The indicator is one-based: position 0 of 5 items shows "1/5".
                indicator.setText((position + 1) + "/" + items.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Jumps to pos without animation. The indicator is then set directly, because selecting
        // the item that is already current does not trigger onPageSelected.
        viewPager.setCurrentItem(pos, false);
        indicator.setText((viewPager.getCurrentItem() + 1) + "/" + items.size());
        return this;
    }

    @Override
    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            // The window is shown while not focusable, the immersive flags go onto its decor view,
            // and only then is focus allowed. This order makes the bar-hiding flags apply before
            // the window can take focus.
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.show();
            applyImmersive(dialog.getWindow().getDecorView());
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }
}
