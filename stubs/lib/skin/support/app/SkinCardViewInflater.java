// Stand-in for Android-skin-support (skin-support-cardview, not served here): the inflater registered with
// SkinCompatManager.addInflater (see SkinLayoutInflater).
package skin.support.app;

public class SkinCardViewInflater implements SkinLayoutInflater {
}
