// Stand-in for Android-skin-support (skin-support-appcompat, not served here): the inflater registered with
// SkinCompatManager.addInflater (see SkinLayoutInflater).
package skin.support.app;

public class SkinAppCompatViewInflater implements SkinLayoutInflater {
}
