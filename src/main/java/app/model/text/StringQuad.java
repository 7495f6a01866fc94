/*
 * Holds four public strings that start empty rather than null.
 */
package app.model.text;

public class StringQuad {
    public StringQuad() {
    }

    public String primary = "";
    public String secondary = "";
    public String tertiary = "";
    public String quaternary = "";
}
