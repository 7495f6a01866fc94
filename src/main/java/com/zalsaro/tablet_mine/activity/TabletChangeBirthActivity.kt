/*
 * Shows a three-wheel year/month/day picker and reports the chosen birthday through a static
 * listener. start() stores the listener and passes the starting date as a string array. onCreate
 * hands that array to setDate, which fills the selected and init fields and the limits maxMonth
 * and maxDay, and then setupWheels builds the wheels from those limits. Turning a wheel rebuilds
 * the wheel below it from recomputed limits, so the current year offers only months up to today
 * and the current month only days up to today. The confirm button sends the selected fields joined
 * with dashes and closes the activity.
 */
package com.zalsaro.tablet_mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.mine.databinding2.EditInfoBinding
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.util.DateUtils
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.viewModel.LoginViewModel
import com.zalsaro.tablet_mine.R
import com.zalsaro.tablet_mine.timepop.WheelView
import app.tablet.mine.wheel.AbstractWheelTextAdapter
import app.tablet.mine.wheel.OnWheelScrollListener
import skin.support.utils.SkinPreference
import java.util.ArrayList
import java.util.Calendar

class TabletChangeBirthActivity : BaseVMActivity<LoginViewModel, EditInfoBinding>() {

    /**
     * Values reported by onConfirmClick. Each wheel's changing listener updates its own field, and
     * loadUserBirthday fills any still-empty field with today's value.
     */
    private var selectedYear: String? = null
    private var selectedMonth: String? = null
    private var selectedDay: String? = null

    /**
     * Assigned only in setupWheels, which runs only when the "birthday" extra is present. The
     * wheel listeners that read these adapters are also added only there.
     */
    private lateinit var yearAdapter: WheelTextAdapter
    private lateinit var monthAdapter: WheelTextAdapter
    private lateinit var dayAdapter: WheelTextAdapter

    /**
     * Shadow colours for skins other than "mgr" and "light". Applied to all three wheels in
     * setupWheels.
     */
    private val shadowColorsDark = intArrayOf(-14869219, 1907997,  1907997)
    private val shadowColorsLight = intArrayOf(0xFFFFFF, 0xFFFFFF, 0xFFFFFF)

    /**
     * Backing lists handed to the adapters by reference. populateMonths and populateDays clear and
     * refill the same list object that the current adapter reads.
     */
    private val yearItems = ArrayList<String>()
    private val monthItems = ArrayList<String>()
    private val dayItems = ArrayList<String>()

    /**
     * Limits for the month and day wheels, kept as strings. maxMonth is set by setDate and
     * getYearPosition, and maxDay by updateDaysInMonth. setupWheels and the change handlers apply
     * !! to both, so one of those must run first.
     */
    private var maxMonth: String? = null
    private var maxDay: String? = null
    //定位
    private var initYear = getCurrentYear()
    /**
     * Start at today. setDate replaces them with the passed date, and they set the initial wheel
     * positions.
     */
    private var initMonth = getCurrentMonth()
    private var initDay = getCurrentDay()

    override fun initVM(): LoginViewModel = LoginViewModel()

    override fun startObserve() {
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_mine_activity_change_birth
    }

    /**
     * The month, day and transition setup depend on the "birthday" array. Without it, no wheels
     * are built, but the submit button still works.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.lifecycleOwner = this
        // A click on the root view closes the picker with the same animation as confirming, but
        // reports nothing.
        val wheelContainer = dataBinding.mboundView0
        wheelContainer.clickDelay {
            finish()
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }

        val extras = intent.extras
        if (extras != null) {
            val dateArray = extras.getStringArray("birthday")
            if (dateArray != null) {
                // The array needs at least three entries (year, month, day). A shorter array
                // throws here.
                val year = dateArray[0]
                val month = dateArray[1]
                val day = dateArray[2]
                setDate(year, month, day)
                setupWheels()
            }
        }
        initListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared only when the activity is really finishing. A configuration change keeps the
        // listener for the recreated instance.
        if (isFinishing) listener = null
    }

    companion object {
        /**
         * Set by start() and read by onConfirmClick; null unless the activity was opened through
         * start(), and cleared when it finishes.
         */
        var listener: BirthdayListener? = null

        fun start(
            context: Context,
            split: Array<String>,
            listener: BirthdayListener
        ) {
            Companion.listener = listener

            val intent = Intent(context, TabletChangeBirthActivity::class.java)
            intent.putExtra("birthday", split)
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(
                R.anim.dialog_anim_in,
                R.anim.dialog_anim_out
            )
        }

    }

    interface BirthdayListener {
        fun onBirthChanged(birthday: String)
    }

    private fun initListeners() {
        dataBinding.editInfoSubmit.setOnClickListener { onConfirmClick(it) }
        // Runs after setupWheels. It updates the selected and init fields and the limits, but it
        // does not rebuild the wheels.
        loadUserBirthday()
    }

    private fun populateYears() {
        // Index 0 is the current year and the list descends to 1900, so a year sits at index
        // currentYear - year. This method never clears the list, so it is called only once, from
        // setupWheels.
        val currentYear = getCurrentYear().toInt()
        for (year in currentYear downTo 1900) {
            yearItems.add(year.toString())
        }
    }

    private fun setDate(year: String, month: String, day: String) {
        selectedYear = year
        selectedMonth = month
        selectedDay = day
        initYear = year
        initMonth = month
        initDay = day
        // maxMonth stays at "12" for any past year. In the current year it is today's month, so
        // future months are not offered.
        maxMonth = if (selectedYear == getCurrentYear()) getCurrentMonth() else "12"
        updateDaysInMonth(year, month)
    }

    private fun getYearPosition(selectedYear: String): Int {

        // This side effect on maxMonth is the main reason onYearChanged calls this method; its
        // return value is ignored there.
        maxMonth = if (selectedYear == getCurrentYear()) getCurrentMonth() else "12"

        // Returns currentYear - selectedYear, which matches populateYears' order. For example, a
        // year three below the current one breaks on the fourth pass with position 3. A year
        // outside the list runs the loop to the end and returns yearItems.size, one past the last
        // index.
        var position = 0
        var i = getCurrentYear().toInt()
        while (i >= 1900) {
            i--
            if(i+1 == selectedYear.toInt()){
                break
            }
            position++
        }
        return position
    }

    private fun setupWheels() {
        populateYears()

        yearAdapter = WheelTextAdapter(this, yearItems, getYearPosition(initYear), 20, 14)
        dataBinding.birthYear.visibleItems = 5
        dataBinding.birthYear.viewAdapter = (yearAdapter)
        dataBinding.birthYear.currentItem = getYearPosition(initYear)

        // maxMonth was just set by getYearPosition. getMonthPosition below calls
        // updateDaysInMonth, which sets the maxDay that populateDays reads.
        populateMonths(maxMonth!!.toInt())
        monthAdapter = WheelTextAdapter(this, monthItems, getMonthPosition(initMonth), 20, 14)
        dataBinding.birthMonth.visibleItems = 5
        dataBinding.birthMonth.viewAdapter = (monthAdapter)
        dataBinding.birthMonth.currentItem = getMonthPosition(initMonth)

        populateDays(maxDay!!.toInt())
        // The day index is initDay - 1 because dayItems starts at "1".
        dayAdapter = WheelTextAdapter(this, dayItems, Integer.parseInt(initDay) - 1, 20, 14)
        dataBinding.birthDay.visibleItems = 5
        dataBinding.birthDay.viewAdapter = (dayAdapter)
        dataBinding.birthDay.currentItem = Integer.parseInt(initDay) - 1

        // The light skins, "mgr" and "light", get the light shadow set; all others get the dark one.
        if (SkinPreference.getInstance().getSkinName() == "mgr" || SkinPreference.getInstance().getSkinName() == "light") {
            dataBinding.birthYear.shadowColor = shadowColorsLight
            dataBinding.birthMonth.shadowColor= shadowColorsLight
            dataBinding.birthDay.shadowColor = shadowColorsLight
        }else{
            dataBinding.birthYear.shadowColor = shadowColorsDark
            dataBinding.birthMonth.shadowColor= shadowColorsDark
            dataBinding.birthDay.shadowColor = shadowColorsDark
        }

        addWheelListeners()
    }

    private fun populateMonths(maxMonths: Int) {
        monthItems.clear()
        for (i in 1..maxMonths) {
            monthItems.add(i.toString())
        }
    }

    private fun getMonthPosition(initMonth: String): Int {
        updateDaysInMonth(initYear, initMonth)
        var position = 0
        // Returns month - 1 when the month is below maxMonth. Otherwise it returns maxMonth - 1,
        // the last item. For example, with maxMonth 12, month 12 falls through the loop and gets
        // 11. With maxMonth 5, month 8 is clamped to 4.
        for (i in 1 until maxMonth!!.toInt()) {
            if (initMonth.toInt() == i) {
                return position
            }
            position++
        }
        return position
    }

    private fun populateDays(maxDays: Int) {
        dayItems.clear()
        for (i in 1..maxDays) {
            dayItems.add(i.toString())
        }
    }

    private fun loadUserBirthday() {
        // TextUtils.isEmpty treats null as empty, so fields never set by setDate fall back to
        // today.
        if (TextUtils.isEmpty(selectedYear)) {
            selectedYear = getCurrentYear()
        }
        if (TextUtils.isEmpty(selectedMonth)) {
            selectedMonth = getCurrentMonth()
        }
        if (TextUtils.isEmpty(selectedDay)) {
            selectedDay = getCurrentDay()
        }

        val birthday: String =
            DateUtils.convertLongToTime(UserInfoUtils.userInfo().userInfo.birthday)
        // The stored birthday is read as dash-separated year-month-day. A non-empty value with
        // fewer than three parts would throw at split[2].
        if (birthday.isNotEmpty()) {
            val split = birthday.split("-")
            setDate(split[0],split[1], split[2])
        }
    }

    private fun addWheelListeners() {
        dataBinding.birthYear.addChangingListener(this::onYearChanged);
        dataBinding.birthYear.addScrollingListener(object : OnWheelScrollListener {
            override fun onScrollingStarted(wheel: WheelView) {
                // No-op
            }
            override fun onScrollingFinished(wheel: WheelView) {
                // Re-highlights the item the wheel settled on, because the item views can change
                // during the scroll.
                val currentYearText = yearAdapter.getItemText(wheel.currentItem)
                highlightItem(currentYearText, yearAdapter);
            }
        })
        dataBinding.birthMonth.addChangingListener(this::onMonthChanged)
        dataBinding.birthMonth.addScrollingListener(object : OnWheelScrollListener {
            override fun onScrollingStarted(wheel: WheelView) {
                // No-op
            }
            override fun onScrollingFinished(wheel: WheelView) {
                val currentMonthText = monthAdapter.getItemText(wheel.currentItem)
                highlightItem(currentMonthText, monthAdapter);
            }
        })
        dataBinding.birthDay.addChangingListener(this::onDayChanged);
        dataBinding.birthDay.addScrollingListener(object : OnWheelScrollListener {
            override fun onScrollingStarted(wheel: WheelView) {
                // No-op
            }
            override fun onScrollingFinished(wheel: WheelView) {
                val currentDayText = dayAdapter.getItemText(wheel.currentItem)
                highlightItem(currentDayText, dayAdapter);
            }
        })
    }

    private fun onYearChanged(wheel: WheelView, oldValue: Int, newValue: Int) {
        val currentValue = yearAdapter.getItemText(wheel.currentItem)
        selectedYear = currentValue
        highlightItem(currentValue, yearAdapter)
        initYear = currentValue
        LogUtil.e("vivi",currentValue)

        // Called only so that maxMonth matches the new year. The month wheel is then rebuilt from
        // 1 to maxMonth and reset to its first item.
        getYearPosition(initYear)

        populateMonths(maxMonth!!.toInt())
        monthAdapter = WheelTextAdapter(this, monthItems, 0, 20, 14)
        dataBinding.birthMonth.visibleItems = 5
        dataBinding.birthMonth.viewAdapter = (monthAdapter)
        dataBinding.birthMonth.currentItem = 0

        // This computes maxDay for the last allowed month, not for the first month just selected.
        // The day wheel is not rebuilt here.
        updateDaysInMonth(initYear, maxMonth!!)
    }


    private fun onMonthChanged(wheel: WheelView, oldValue: Int, newValue: Int) {
        val currentValue = monthAdapter.getItemText(wheel.currentItem)
        selectedMonth = currentValue
        highlightItem(currentValue, monthAdapter)
        // Called for its side effect: updateDaysInMonth(initYear, currentValue) sets maxDay for
        // the chosen month before populateDays reads it.
        getMonthPosition(currentValue)

        populateDays(maxDay!!.toInt())

        dayAdapter = WheelTextAdapter(this, dayItems, 0, 20, 14)
        dataBinding.birthDay.visibleItems = 5
        dataBinding.birthDay.viewAdapter = (dayAdapter)
        dataBinding.birthDay.currentItem = 0

        // Runs after the day wheel is built, so it changes only maxDay, setting it to the last
        // allowed month's length.
        updateDaysInMonth(initYear, maxMonth!!)
    }

    private fun onDayChanged(wheel: WheelView, oldValue: Int, newValue: Int) {
        val currentValue = dayAdapter.getItemText(wheel.currentItem)
        highlightItem(currentValue, dayAdapter)
        selectedDay = currentValue
    }

    private fun highlightItem(currentItemText: String, adapter: WheelTextAdapter) {
        // Items are matched by their text. A view that is not a TextView makes the cast throw.
        val itemViews: List<View> = adapter.getItemViews()
        for (curView in itemViews) {
            val itemText = (curView as TextView).text.toString()
            if (currentItemText == itemText) {
                curView.textSize = 20f
            } else {
                curView.textSize = 14f
            }
        }
    }

    inner class WheelTextAdapter(
        context: Context,
        private val list: ArrayList<String>,
        current: Int,
        maxsize: Int,
        minsize: Int
    ) :
        AbstractWheelTextAdapter(
            context,
            R.layout.tablet_mine_item_change_birth, 0, current, maxsize, minsize
        ) {

        init {
            itemTextResource = R.id.value
        }

        override fun getItemText(index: Int): String {
            return list[index]
        }

        override fun getItemsCount(): Int {
            return list.size
        }
    }


    private fun getCurrentYear(): String {
        return Calendar.getInstance()[Calendar.YEAR].toString()
    }

    private fun getCurrentMonth(): String {
        // Calendar.MONTH counts from 0, so 1 is added. The result, like the year and day helpers,
        // has no leading zero, which the string comparisons in this class depend on.
        return (Calendar.getInstance()[Calendar.MONTH] + 1).toString()
    }

    private fun getCurrentDay(): String {
        return Calendar.getInstance()[Calendar.DATE].toString()
    }

    private fun updateDaysInMonth(year: String, month: String) {
        // Gregorian rule: divisible by 4 but not by 100, or divisible by 400. A month of 2 gives
        // "29" in such a year and "28" otherwise. Every pass of the loop below assigns the same
        // value.
        val isLeapYear = (year.toInt() % 4 == 0 && year.toInt() % 100 != 0) || year.toInt() % 400 == 0
        for (i in 1..12) {
            when (month.toInt()) {
                1, 3, 5, 7, 8, 10, 12 -> maxDay = "31"
                2 -> maxDay = if (isLeapYear) "29" else "28"
                4, 6, 9, 11 -> maxDay = "30"
            }
        }

        // A plain string comparison, so "05" would not match "5". For today's year and month,
        // maxDay becomes today's day, so later days are not offered.
        if (year == getCurrentYear() && month == getCurrentMonth()) maxDay = getCurrentDay()
    }

    private fun onConfirmClick(view: View) {
        // Numbers are joined without padding, so month 3 and day 7 give "-3-7" at the end. When no
        // listener is set, the activity still closes.
        listener?.onBirthChanged("$selectedYear-$selectedMonth-$selectedDay")
        finish()
        overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
    }
}
