// Stand-in for Android-skin-support (skin.support:skin-support, not served here): the type of the
// view inflaters given to SkinCompatManager.addInflater. Inflated views keep their own classes here;
// skin changes reach the views that implement SkinCompatSupportable.
package skin.support.app;

public interface SkinLayoutInflater {
}
