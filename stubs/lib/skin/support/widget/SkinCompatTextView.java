// Stand-in for Android-skin-support (skin.support:skin-support, not served here): a AppCompatTextView whose
// skinned resources (see SkinCompatHelper) are set again when the skin changes.
package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
public class SkinCompatTextView extends AppCompatTextView implements SkinCompatSupportable {

    private final SkinCompatHelper skinHelper;

    public SkinCompatTextView(Context context) {
        this(context, null);
    }

    public SkinCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        skinHelper = new SkinCompatHelper(this, attrs);
        skinHelper.applySkin();
    }

    public SkinCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        skinHelper = new SkinCompatHelper(this, attrs);
        skinHelper.applySkin();
    }

    @Override
    public void applySkin() {
        skinHelper.applySkin();
    }
}
