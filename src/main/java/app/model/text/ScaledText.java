/*
 * Pairs a text string with a float scale, set either through the public fields or through the
 * two-argument constructor.
 */
package app.model.text;

public class ScaledText {
    public String text;
    public String getText(){
        return text;
    }
    public float scale;
    public float getScale(){
        return scale;
    }
    public ScaledText() {
    }

    public ScaledText(String text, float scale) {
        this.text = text;
        this.scale = scale;
    }

}
