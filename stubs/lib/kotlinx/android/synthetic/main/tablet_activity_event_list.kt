// Stand-in for Kotlin Android Extensions (compiler plugin, not served here): the synthetic view
// properties it generates for layout tablet_activity_event_list, looked up by id.
package kotlinx.android.synthetic.main.tablet_activity_event_list

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.zalsaro.common.views.SwipeRefreshLayout
import com.zalsaro.home.R

val Activity.swipe_refresh: SwipeRefreshLayout get() = findViewById(R.id.swipe_refresh)

val Activity.recycler_view: RecyclerView get() = findViewById(R.id.recycler_view)
