/*
 * Pairs a display label with an integer mode for one screen-ratio choice; the no-argument
 * constructor leaves the label null and the mode 0.
 */
package app.player;

public class ScreenRatio {
    public String label;

    public int mode;

    public ScreenRatio() {
    }

    public String getLabel() {
        return label;
    }

    public int getMode() {
        return mode;
    }

    public ScreenRatio(String label, int mode) {
        this.label = label;
        this.mode = mode;
    }
}
