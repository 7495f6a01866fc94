/*
 * Turns millisecond durations into clock strings, mm:ss under an hour and hh:mm:ss from an hour
 * up.
 */
package g.v.r.b4.playback.control;

public class TimeFormatter {

    /**
     * Example: 3725000 ms is 3725 s and 62 minutes, so the hour branch gives 01:02:05; anything
     * under one second, or negative, gives 00:00.
     */
    public static String formatDuration(long duration) {
        int seconds = (int) (duration / 1000);
        if (seconds <= 0) {
            return "00:00";
        }
        String formattedDuration;
        int minutes = seconds / 60;
        if (minutes < 60) {
            // 2 digits for minutes.
            seconds = seconds % 60;
            formattedDuration = padTwoDigits(minutes) + ":" + padTwoDigits(seconds);
        } else {
            int hour = minutes / 60;
            // Hours above 99 would need three digits, so the result is capped at 99:59:59.
            if (hour > 99) {
                return "99:59:59";  // max
            }
            minutes = minutes % 60;
            // 2 digits for minutes, 2 for seconds
            seconds = seconds % 60;
            formattedDuration = padTwoDigits(hour) + ":" + padTwoDigits(minutes) + ":" + padTwoDigits(seconds);
        }

        return formattedDuration;
    }

    public static String padTwoDigits(int number) {
        // Only 0 to 9 get a leading zero; negatives and values of 10 or more print as they are.
        if (number >= 0 && number < 10) {
            return "0" + Integer.toString(number);
        } else {
            return number + "";
        }
    }
}
