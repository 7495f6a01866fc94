// Stand-in for Android-skin-support (skin.support:skin-support, not served here): keeps the
// resource ids a skin widget was inflated with (background, textColor, src, tint, button; a TextView's
// colour also from its style or text appearance) and sets them again through SkinCompatResources on
// applySkin.
package skin.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import skin.support.content.res.SkinCompatResources;

public class SkinCompatHelper {

    public static final int INVALID_ID = 0;
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    /** The id itself, or INVALID_ID for 0 and for framework (android:) resources, which skins don't replace. */
    public static int checkResourceId(int resId) {
        return (resId >>> 24) == 0x01 ? INVALID_ID : resId;
    }

    private final View view;
    private final int background, textColor, src, tint, button;

    public SkinCompatHelper(View view, AttributeSet attrs) {
        this.view = view;
        background = id(attrs, "background");
        int color = id(attrs, "textColor");
        textColor = color == INVALID_ID && view instanceof TextView ? styledTextColor((TextView) view, attrs) : color;
        src = id(attrs, "src");
        tint = id(attrs, "tint");
        button = id(attrs, "button");
    }

    private static int id(AttributeSet attrs, String name) {
        return attrs == null ? INVALID_ID : checkResourceId(attrs.getAttributeResourceValue(ANDROID, name, INVALID_ID));
    }

    /** The colour resource a TextView (or field) took from its default style or its text appearance, if any. */
    private static int styledTextColor(TextView view, AttributeSet attrs) {
        Context context = view.getContext();
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textAppearance, android.R.attr.textColor},
                view instanceof EditText ? android.R.attr.editTextStyle : android.R.attr.textViewStyle, 0);
        int id = a.getResourceId(1, INVALID_ID);
        int appearance = a.getResourceId(0, INVALID_ID);
        a.recycle();
        if (id == INVALID_ID && appearance != INVALID_ID) {
            a = context.obtainStyledAttributes(appearance, new int[]{android.R.attr.textColor});
            id = a.getResourceId(0, INVALID_ID);
            a.recycle();
        }
        id = checkResourceId(id);
        // Only where that resource is indeed the colour the view shows (not a button's or a field's own style).
        return id != INVALID_ID && context.getColorStateList(id).getDefaultColor() == view.getTextColors().getDefaultColor() ? id : INVALID_ID;
    }

    public void applySkin() {
        if (background != INVALID_ID) view.setBackground(SkinCompatResources.getDrawable(view.getContext(), background));
        if (textColor != INVALID_ID && view instanceof TextView) {
            ((TextView) view).setTextColor(SkinCompatResources.getColorStateList(view.getContext(), textColor));
        }
        if (src != INVALID_ID && view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(SkinCompatResources.getDrawable(view.getContext(), src));
        }
        if (tint != INVALID_ID && view instanceof ImageView) {
            ((ImageView) view).setImageTintList(SkinCompatResources.getColorStateList(view.getContext(), tint));
        }
        if (button != INVALID_ID && view instanceof CompoundButton) {
            ((CompoundButton) view).setButtonDrawable(SkinCompatResources.getDrawable(view.getContext(), button));
        }
    }
}
