/*
 * Formats a millisecond duration as a player clock, MM:SS under an hour and HH:MM:SS from one hour
 * up.
 */
package app.player.support;

public class TimeFormatter {
    public static String formatDuration(long ms) {
        int timeInSeconds = (int) (ms / 1000);

        // Fractions of a second are dropped.
        if (timeInSeconds <= 0) {
            return "00:00";
        }

        if (timeInSeconds / 60 < 60) {
            return padTwoDigits( timeInSeconds / 60 ) + ":" + padTwoDigits( timeInSeconds % 60 );
        }

        // For example, 3725000 ms is 3725 s, or 62 minutes, giving "01:02:05". 100 hours or more
        // clamp to "99:59:59".
        int hours = timeInSeconds / 3600;
        if (hours > 99) {
            return "99:59:59";
        }
        int minutes = (timeInSeconds / 60) % 60;
        int seconds = timeInSeconds - hours * 3600 - minutes * 60;
        return padTwoDigits( hours ) + ":" + padTwoDigits( minutes ) + ":" + padTwoDigits( seconds );
    }

    public static String padTwoDigits(int number) {
        if (number >= 0 && number < 10) {
            return "0" + Integer.toString( number );
        }
        return number + "";
    }
}
