/*
 * A vertical LinearLayout that rebuilds all its children on each setCurrentDay call: a heading
 * "Check-in N days in a row" with N colored in theme_color, then a horizontal row of seven
 * equal-weight "DayK" labels. Each label has a top icon that marks it passed or not yet passed
 * against currentDay, and the label at currentDay also gets a small dot below it. currentDay is
 * zero-based here, so index 0 is Day1. The constructors end by drawing the view with currentDay 1.
 */
package com.alnora.mobile.mine.weight;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnora.mobile.mine.R;
import com.zalsaro.common.util.DensityUtils;

public class CheckInView extends LinearLayout {


    public CheckInView(Context context) {
        this(context, null);
    }

    public CheckInView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckInView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 设置LinearLayout为纵向
        setOrientation(LinearLayout.VERTICAL);

        // 设置LinearLayout内容的垂直居中
        setGravity(Gravity.CENTER_VERTICAL);
        setCurrentDay(1);
    }

    /**
     * Colors the first occurrence of targetText in the view's current text, so targetText must
     * occur in that text for the span range to be valid; for example "Check-in 2 days in a row"
     * with target "2" gives start 9 and end 10.
     */
    public final void highlightText(TextView textView, String targetText) {
        String text = textView.getText().toString();
        SpannableStringBuilder stateSpannable = new SpannableStringBuilder();
        stateSpannable.append(text);
        int start = text.indexOf(targetText);
        int end = start + targetText.length();
        stateSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(stateSpannable);
    }


    public void setCurrentDay(int currentDay) {
        // Clearing first lets each call replace the whole view instead of stacking a new heading
        // and row under the old ones.
        removeAllViews();
        TextView textView = new TextView(getContext());
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The margin values are given in dp and converted to pixels for the screen density.
        params1.setMargins(DensityUtils.dp2px(getContext(),8), 0, 0, 0);

        textView.setLayoutParams(params1);
        // currentDay + 1 is clamped to 0..7: currentDay 1 shows "2", 9 shows "7", and -5 shows
        // "0".
        String passedDays = String.valueOf(Math.max(0, Math.min(7, currentDay + 1)));
        textView.setText("Check-in " + passedDays + " days in a row");
        textView.setTextSize(18);
        textView.setTextColor(getResources().getColor(R.color.main_bg));
        highlightText(textView,passedDays);
        // 动态生成7个TextView
        this.addView(textView);
        LinearLayout linearLayout = new LinearLayout(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0,DensityUtils.dp2px(getContext(),16), 0, 0);
        linearLayout.setLayoutParams(params);
        linearLayout.setGravity(Gravity.NO_GRAVITY);
        for (int i = 0; i < 7; i++) {
            TextView textView1 = new TextView(getContext());
            textView1.setText("Day" + (i + 1));
            textView1.setTextSize(14);
            textView1.setGravity(Gravity.CENTER_HORIZONTAL);
            textView1.setTextColor(getResources().getColor(R.color.main_bg));
            // 设置TextView的上方图片
            Drawable drawable;
            // The comparison is inclusive, so days 0 through currentDay are passed; with
            // currentDay 1, Day1 and Day2 show reward_pass and Day3 to Day7 show reward_10,
            // matching the heading count of 2.
            if (i <= currentDay) {
                // 已经签到，显示pass状态的图片
                drawable = getResources().getDrawable(R.drawable.reward_pass);
            } else {
                // 未签到，显示pre状态的图片
                drawable = getResources().getDrawable(R.drawable.reward_10);
            }
            textView1.setCompoundDrawablePadding(DensityUtils.dp2px(getContext(),4));
            textView1.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);

            // 设置LayoutParams，均分父视图的宽度
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,  // width
                    LinearLayout.LayoutParams.WRAP_CONTENT, // height
                    1.0f); // weight
            // Every child gets weight 1 with wrap_content width, so the row's spare width is split
            // equally among the seven entries.
            params2.gravity = Gravity.CENTER_HORIZONTAL;
            textView1.setLayoutParams(params2);
            // The current day is wrapped in a vertical layout that takes the weight itself and
            // stacks the label over a 4dp dot set 14dp below it, so the row still has seven
            // weighted children; if currentDay is outside 0..6, no day gets a dot.
            if (i == currentDay) {
                LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,  // width
                        LinearLayout.LayoutParams.WRAP_CONTENT, // height
                        1.0f); // weight
                LinearLayout l = new LinearLayout(getContext());
                l.setLayoutParams(params3);
                l.setOrientation(LinearLayout.VERTICAL);
                ImageView imageView = new ImageView(getContext());
                imageView.setImageResource(R.drawable.reward_select_point);
                LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(DensityUtils.dp2px(getContext(),4), DensityUtils.dp2px(getContext(),4));
                params4.setMargins(0,DensityUtils.dp2px(getContext(),14),0,0);
                params4.gravity = Gravity.CENTER_HORIZONTAL;
                imageView.setLayoutParams(params4);
                l.addView(textView1);
                l.addView(imageView);
                linearLayout.addView(l);
            } else {
                linearLayout.addView(textView1);
            }
        }

        this.addView(linearLayout);
        invalidate();
    }
}
