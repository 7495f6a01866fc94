// Stand-in for Android-skin-support (skin.support:skin-support, not served here): a TabLayout whose
// skinned resources (see SkinCompatHelper) are set again when the skin changes. As the library's does,
// it keeps the colour resources of its indicator and tab texts (tabIndicatorColor; tabTextColor, else
// its tabTextAppearance's text colour; tabSelectedTextColor; from its attributes or the theme) and sets
// them through SkinCompatResources.
package skin.support.design.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatHelper;

import com.google.android.material.R;
import com.google.android.material.tabs.TabLayout;
import skin.support.widget.SkinCompatSupportable;

import static skin.support.widget.SkinCompatHelper.INVALID_ID;

public class SkinMaterialTabLayout extends TabLayout implements SkinCompatSupportable {

    private final SkinCompatHelper skinHelper;
    private int indicatorColor = INVALID_ID;
    private int textColors = INVALID_ID;
    private int selectedTextColor = INVALID_ID;

    public SkinMaterialTabLayout(Context context) {
        this(context, null);
    }

    public SkinMaterialTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinMaterialTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        skinHelper = new SkinCompatHelper(this, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabLayout, defStyleAttr, 0);
        indicatorColor = a.getResourceId(R.styleable.TabLayout_tabIndicatorColor, INVALID_ID);
        TypedArray ta = context.obtainStyledAttributes(a.getResourceId(R.styleable.TabLayout_tabTextAppearance,
                R.style.TextAppearance_Design_Tab), new int[]{android.R.attr.textColor});
        textColors = ta.getResourceId(0, INVALID_ID);
        ta.recycle();
        if (a.hasValue(R.styleable.TabLayout_tabTextColor)) {
            textColors = a.getResourceId(R.styleable.TabLayout_tabTextColor, INVALID_ID);
        }
        if (a.hasValue(R.styleable.TabLayout_tabSelectedTextColor)) {
            selectedTextColor = a.getResourceId(R.styleable.TabLayout_tabSelectedTextColor, INVALID_ID);
        }
        a.recycle();
        applySkin();
    }

    @Override
    public void applySkin() {
        skinHelper.applySkin();
        if (SkinCompatHelper.checkResourceId(indicatorColor) != INVALID_ID) {
            setSelectedTabIndicatorColor(SkinCompatResources.getColor(getContext(), indicatorColor));
        }
        if (SkinCompatHelper.checkResourceId(textColors) != INVALID_ID) {
            setTabTextColors(SkinCompatResources.getColorStateList(getContext(), textColors));
        }
        if (SkinCompatHelper.checkResourceId(selectedTextColor) != INVALID_ID && getTabTextColors() != null) {
            setTabTextColors(getTabTextColors().getDefaultColor(),
                    SkinCompatResources.getColor(getContext(), selectedTextColor));
        }
    }
}
