/*
 * Finds the activity behind a possibly wrapped context and measures the screen with or without the
 * navigation bar. The height helpers build on each other: getScreenHeight adds
 * getNavigationBarHeight, which returns zero unless hasNavigationBar detects a bar. The min and
 * max side helpers compare the width against that bar-inclusive height.
 */
package app.player.support;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;

public class ContextUtils2 {
    /**
     * Unwraps only appcompat ContextThemeWrapper layers. A context wrapped in any other
     * ContextWrapper yields null here, even where getActivity would find the activity.
     */
    public static AppCompatActivity toAppCompatActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof AppCompatActivity) {
            return (AppCompatActivity) context;
        } else if (context instanceof ContextThemeWrapper) {
            return toAppCompatActivity(((ContextThemeWrapper) context).getBaseContext());
        } else {
            return null;
        }
    }

    public static WindowManager getWindowManager( Context context ) {
        return (WindowManager) context.getSystemService( Context.WINDOW_SERVICE );
    }

    @SuppressLint( "NewApi" )
    public static boolean hasNavigationBar( Context context ) {
        // From API 17 a bar is inferred when the physical display size differs from the usable
        // size, which excludes system decorations. For example, real 1080x2340 against usable
        // 1080x2214 reports a bar.
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ){
            Display d = getWindowManager(context).getDefaultDisplay();
            Point realDisplaySize = new Point();
            Point displaySize = new Point();
            d.getSize( displaySize );
            d.getRealSize( realDisplaySize );
            return realDisplaySize.x != displaySize.x || realDisplaySize.y != displaySize.y;
        }else {
            // Before API 17 software keys are assumed unless the device reports a hardware back
            // key or a permanent menu key; either one makes this false.
            boolean hasSoftwareKeys = true;
            boolean hasBackKey = KeyCharacterMap.deviceHasKey( KeyEvent.KEYCODE_BACK );
            if( hasBackKey )
                hasSoftwareKeys = false;
            boolean hasMenuKey = ViewConfiguration.get( context ).hasPermanentMenuKey();
            if( hasMenuKey )
                hasSoftwareKeys = false;
            return hasSoftwareKeys;
        }
    }

    static public int getScreenWidth( Context context ) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    static public int getScreenHeight(Context context, boolean navBarIncluded){
            if( navBarIncluded ) {
                return context.getResources().getDisplayMetrics().heightPixels + getNavigationBarHeight( context );
            }
            else{
                return context.getResources().getDisplayMetrics().heightPixels;
            }
    }

    public  static int getNavigationBarHeight( Context context ) {
        if( !hasNavigationBar( context ) ){
            return 0;
        }
        Resources resources = context.getResources();

        // Uses the platform's own navigation_bar_height dimension, converted to pixels for this
        // context's density.
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(id);
    }

    public static int getMinScreenSide( Context context ){
        // The height here includes the bar. With width 1080, metrics height 2214 and a 126 pixel
        // bar, the comparison is 1080 < 2340, so 1080 is returned.
        if( getScreenWidth( context ) < (getScreenHeight( context, true)) ){
            return getScreenWidth( context );
        }
        else{
            return getScreenHeight( context, true );
        }
    }

    public static int getMaxScreenSide( Context context ){
        if( getScreenWidth( context ) > (getScreenHeight( context, true)) ){
            return getScreenWidth( context );
        }
        else{
            return getScreenHeight( context, true );
        }
    }

    public static Activity getActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity)context;
        } else {
            // Follows base contexts through any ContextWrapper chain until an Activity turns up. A
            // chain that ends in a non-wrapper context gives null.
            return context instanceof ContextWrapper ? getActivity(((ContextWrapper)context).getBaseContext()) : null;
        }
    }
}
