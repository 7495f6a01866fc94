/*
 * Binds the contact-us layout. A static table maps view ids to slots in the array that mapBindings
 * fills, and the second constructor casts those slots into the base class fields. It also
 * registers the included top bar binding as observed local field 0. Setters and the top bar's
 * change callback set bits in mDirtyFlags and request a rebind. executeBindings then copies and
 * clears the bits under the lock, pushes the fixed title, the back flag and the Activity into the
 * top bar, and finally runs the top bar's own pending bindings.
 */
package app.mine.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalsaro.tablet_mine.R;
import com.zalsaro.common.BR;

public class ContactUsBinding extends AbstractContactUsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirty slots cover indices 0 to 29. The include entry says that the view in slot 1, the
        // inner ConstraintLayout, holds the top container layout, and that layout's binding lands
        // in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, 
            new String[] {"tablet_mine_activity_top_container"},
            new int[] {2},
            new int[] {R.layout.tablet_mine_activity_top_container});
        // Slots 3 to 29 are found by id. Slots 0 to 2 are absent because the root, the inner
        // layout and the include are located by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.groupContact, 3);
        sViewsWithIds.put(R.id.contact_us_customer_support, 4);
        sViewsWithIds.put(R.id.customer_support_content, 5);
        sViewsWithIds.put(R.id.view1, 6);
        sViewsWithIds.put(R.id.contact_us_customer_membership, 7);
        sViewsWithIds.put(R.id.membership_content, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.contact_us_customer_advertising, 10);
        sViewsWithIds.put(R.id.advertising_content, 11);
        sViewsWithIds.put(R.id.view3, 12);
        sViewsWithIds.put(R.id.contact_us_email, 13);
        sViewsWithIds.put(R.id.email_content, 14);
        sViewsWithIds.put(R.id.view4, 15);
        sViewsWithIds.put(R.id.contact_us_customer_line, 16);
        sViewsWithIds.put(R.id.line_content, 17);
        sViewsWithIds.put(R.id.view5, 18);
        sViewsWithIds.put(R.id.contact_us_customer_web, 19);
        sViewsWithIds.put(R.id.web_content, 20);
        sViewsWithIds.put(R.id.view6, 21);
        sViewsWithIds.put(R.id.contact_us_version, 22);
        sViewsWithIds.put(R.id.contact_us_version_content, 23);
        sViewsWithIds.put(R.id.view7, 24);
        sViewsWithIds.put(R.id.contact_us_content_by, 25);
        sViewsWithIds.put(R.id.view8, 26);
        sViewsWithIds.put(R.id.privacy, 27);
        sViewsWithIds.put(R.id.terms_of_service, 28);
        sViewsWithIds.put(R.id.version, 29);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout0;
    /**
     * Inflation entry point: mapBindings walks the view tree once and returns the 30-slot array
     * that the next constructor consumes.
     */
    public ContactUsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public ContactUsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 reserves observed slot 0 for topContainer. The casts follow the base
        // constructor's parameter order; for example, bindings[11] becomes advertisingContent and
        // bindings[0], the root, becomes rootLayout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (com.zalsaro.common.views.LineTextView) bindings[27]
            , (com.zalsaro.common.views.LineTextView) bindings[28]
            , (app.mine.databinding2.TopContainerBinding) bindings[2]
            , (com.zalsaro.common.views.LineTextView) bindings[29]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the binding tags that mapBindings relied on, now that the views are held in
        // fields.
        this.rootLayout.setTag(null);
        this.rootLayout0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout0.setTag(null);
        // Registers the included binding so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.topContainer);
        setRootTag(root);
        // Sets the initial dirty state, so the first pass writes the title, the back flag and the
        // Activity.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits rather than ORing them. 0x4 is the full-refresh bit, and it
                // also satisfies the 0x6 test in executeBindings, so the Activity is pushed as
                // well.
                mDirtyFlags = 0x4L;
        }
        // The top bar keeps its own flags, so it is invalidated separately.
        topContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar counts too, because executeBindings runs it through
        // executeBindingsOn.
        if (topContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell that this layout has no such
        // variable.
        if (BR.activity == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Only bit 0x2 is set, so the next pass hands the new Activity to the top bar without
            // rewriting its title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included top bar observes with the same lifecycle.
        topContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only a whole-object change (BR._all) counts. Returning true makes the library schedule a
     * rebind. Bit 0x1 only keeps hasPendingBindings true until that rebind, because
     * executeBindings never tests it.
     */
    public final boolean onTopContainerChanged(app.mine.databinding2.TopContainerBinding TopContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTopContainerChanged((app.mine.databinding2.TopContainerBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // sets bits that survive for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.app.Activity activity = mActivity;

        // Example: after invalidateAll, dirty is 0x4 and both blocks run. After only setActivity,
        // dirty is 0x2: 0x2 & 0x4 is 0, so the title is not rewritten, while 0x2 & 0x6 is 2, so
        // the Activity is pushed.
        if ((dirtyFlags & 0x4L) != 0) {
            this.topContainer.setShowBack(true);
            this.topContainer.setTitle(getRoot().getResources().getString(R.string.setting_about));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.topContainer.setActivity(activity);
        }
        // Runs last, so the top bar binds with the values that were just set above.
        executeBindingsOn(topContainer);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topContainer
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
