/*
 * Hosts a menu child fragment and a content child fragment, both looked up by tag in the inflated
 * layout. The parent sets `menuId`, and `initView` hands that same LiveData to the menu fragment,
 * so the menu follows any value set on it before or after setup. The content fragment, if one is
 * present, is hidden at the same time.
 */
package tablet.graphic

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.comment.ui.ConstraintLayoutBinding
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.network.viewModel.HomeViewModel
import com.zalsaro.tablet_graphic.R
import com.zalsaro.tablet_graphic.fragment.TabletGraphicMenuFragment

@SuppressLint("RestrictedApi")
class MenuContentFragment() : BaseVMFragment<HomeViewModel, ConstraintLayoutBinding>() {
    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    /**
     * The parent sets this right after construction, before the fragment is attached.
     */
    val menuId: MutableLiveData<Int> = MutableLiveData()

    override fun createViewLayoutId(): Int {
        return R.layout.tablet_graphic_menu_item
    }

    override fun initVM(): HomeViewModel = HomeViewModel()

    override fun initView() {
        val fragmentManager = childFragmentManager
        // The child tagged "graphic_menu" must exist by now, because the non-null cast throws when
        // the lookup returns null.
        val menuFragment =
            fragmentManager.findFragmentByTag("graphic_menu") as TabletGraphicMenuFragment
        // This assigns the instance itself, not a copy of its value, so both fragments observe one
        // LiveData.
        menuFragment.categoryIdLiveData = menuId

        val contentFragment = fragmentManager.findFragmentByTag("graphic_content")
        if (contentFragment != null) {
            fragmentManager.beginTransaction().apply {
                hide(contentFragment)
                commit()
            }
        }
    }

    override fun startObserve() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }


}
