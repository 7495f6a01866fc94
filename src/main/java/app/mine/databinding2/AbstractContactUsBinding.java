/*
 * Base binding for the contact-us layout. It exposes the content text views, three LineTextView
 * rows, eight plain views, a ConstraintLayout Group, the root FrameLayout and the binding of the
 * included top bar, and it holds the Activity variable. ContactUsBinding extends it: it fills the
 * constructor from the array that mapBindings produces, and it implements setActivity to mark the
 * Activity dirty and schedule a rebind.
 */
package app.mine.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractContactUsBinding extends ViewDataBinding {
    public final android.widget.TextView advertisingContent;
    public final android.widget.TextView contactEmail;
    public final android.widget.TextView contactUsVersionContent;
    public final android.widget.TextView customerSupportContent;
    /**
     * A ConstraintLayout Group changes the visibility of all the views it references at once.
     */
    public final androidx.constraintlayout.widget.Group groupContact;
    public final android.widget.TextView lineContent;
    public final android.widget.FrameLayout rootLayout;
    public final android.widget.TextView membershipContent;
    public final com.zalsaro.common.views.LineTextView privacy;
    public final com.zalsaro.common.views.LineTextView termsOfService;
    /**
     * This is the binding of an included layout, not a view. ContactUsBinding registers it as a
     * contained binding and sets its title, its back flag and its Activity during executeBindings.
     */
    public final app.mine.databinding2.TopContainerBinding topContainer;
    public final com.zalsaro.common.views.LineTextView version;
    public final android.view.View view1;
    public final android.view.View view2;
    public final android.view.View view3;
    public final android.view.View view4;
    public final android.view.View view5;
    public final android.view.View view6;
    public final android.view.View view7;
    public final android.view.View view8;
    public final android.widget.TextView webContent;

    /**
     * Holds null until setActivity is called. It is written by the subclass setter and read once
     * per executeBindings pass, where it is handed to topContainer.
     */
    public android.app.Activity mActivity;

    /**
     * Every argument is matched by position: ContactUsBinding passes casts such as (TextView)
     * bindings[11] in exactly this order. Adding, removing or reordering a parameter therefore
     * means changing that call too; otherwise a view lands in the wrong field or a cast fails
     * during inflation.
     */
    public AbstractContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView advertisingContent
        , android.widget.TextView contactContentBy
        , android.widget.TextView contactCustomerAdvertising
        , android.widget.TextView contactCustomerLine
        , android.widget.TextView contactCustomerMembership
        , android.widget.TextView contactCustomerSupport
        , android.widget.TextView contactCustomerWeb
        , android.widget.TextView contactEmail
        , android.widget.TextView contactUsVersion
        , android.widget.TextView contactUsVersionContent
        , android.widget.TextView customerSupportContent
        , android.widget.TextView emailContent
        , androidx.constraintlayout.widget.Group groupContact
        , android.widget.TextView lineContent
        , android.widget.FrameLayout rootLayout
        , android.widget.TextView membershipContent
        , com.zalsaro.common.views.LineTextView privacy
        , com.zalsaro.common.views.LineTextView termsOfService
        , app.mine.databinding2.TopContainerBinding topContainer
        , com.zalsaro.common.views.LineTextView version
        , android.view.View view1
        , android.view.View view2
        , android.view.View view3
        , android.view.View view4
        , android.view.View view5
        , android.view.View view6
        , android.view.View view7
        , android.view.View view8
        , android.widget.TextView webContent
    ) {
        // The local field count sizes the library's table of observed fields; ContactUsBinding
        // passes 1, for the included top bar.
        super(_bindingComponent, _root, _localFieldCount);
        this.advertisingContent = advertisingContent;
        this.contactEmail = contactEmail;
        this.contactUsVersionContent = contactUsVersionContent;
        this.customerSupportContent = customerSupportContent;
        this.groupContact = groupContact;
        this.lineContent = lineContent;
        this.rootLayout = rootLayout;
        this.membershipContent = membershipContent;
        this.privacy = privacy;
        this.termsOfService = termsOfService;
        this.topContainer = topContainer;
        this.version = version;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.webContent = webContent;
    }
    public abstract void setActivity(android.app.Activity Activity);
}
