// Stand-in for Android-skin-support (skin-support-constraint-layout, not served here): the inflater registered with
// SkinCompatManager.addInflater (see SkinLayoutInflater).
package skin.support.constraint.app;

import skin.support.app.SkinLayoutInflater;

public class SkinConstraintViewInflater implements SkinLayoutInflater {
}
