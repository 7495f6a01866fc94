// Stand-in for Android-skin-support (skin.support:skin-support, not served here): a TabLayout whose
// skinned resources (see SkinCompatHelper) are set again when the skin changes.
package skin.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;

import skin.support.widget.SkinCompatHelper;

import com.google.android.material.tabs.TabLayout;
import skin.support.widget.SkinCompatSupportable;
public class SkinMaterialTabLayout extends TabLayout implements SkinCompatSupportable {

    private final SkinCompatHelper skinHelper;

    public SkinMaterialTabLayout(Context context) {
        this(context, null);
    }

    public SkinMaterialTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        skinHelper = new SkinCompatHelper(this, attrs);
        skinHelper.applySkin();
    }

    public SkinMaterialTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        skinHelper = new SkinCompatHelper(this, attrs);
        skinHelper.applySkin();
    }

    @Override
    public void applySkin() {
        skinHelper.applySkin();
    }
}
