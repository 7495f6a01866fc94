// Stand-in for Kotlin Android Extensions (compiler plugin, not served here): the synthetic view
// properties it generates for layout tablet_activity_event_details, looked up by id.
package kotlinx.android.synthetic.main.tablet_activity_event_details

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.zalsaro.home.R

val Activity.tv_join: TextView get() = findViewById(R.id.tv_join)

val Activity.poster: ImageView get() = findViewById(R.id.poster)
