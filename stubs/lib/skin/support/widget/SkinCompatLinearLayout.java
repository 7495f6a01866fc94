// Stand-in for Android-skin-support (skin.support:skin-support, not served here): a LinearLayout whose
// skinned resources (see SkinCompatHelper) are set again when the skin changes.
package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;
public class SkinCompatLinearLayout extends LinearLayout implements SkinCompatSupportable {

    private final SkinCompatHelper skinHelper;

    public SkinCompatLinearLayout(Context context) {
        this(context, null);
    }

    public SkinCompatLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        skinHelper = new SkinCompatHelper(this, attrs);
        skinHelper.applySkin();
    }

    public SkinCompatLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        skinHelper = new SkinCompatHelper(this, attrs);
        skinHelper.applySkin();
    }

    @Override
    public void applySkin() {
        skinHelper.applySkin();
    }
}
