// Stand-in for Android-skin-support (skin.support:skin-support, not served here): a view (or
// activity) that re-reads its skinned resources when the skin changes.
package skin.support.widget;

public interface SkinCompatSupportable {
    void applySkin();
}
