// Stand-in for Android-skin-support (skin-support-design, not served here): the inflater registered with
// SkinCompatManager.addInflater (see SkinLayoutInflater).
package skin.support.design.app;

import skin.support.app.SkinLayoutInflater;

public class SkinMaterialViewInflater implements SkinLayoutInflater {
}
