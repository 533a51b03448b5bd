// Stand-in for Compose's TextStyle: font size in sp and weight.
package unnamed;

public final class TextStyle {
    public final float fontSize;
    public final int fontWeight;

    public TextStyle(float fontSize, int fontWeight) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }

    @Override
    public boolean equals(Object o) {
        // Only size and weight count, whereas Compose's TextStyle compares all its attributes.
        return o instanceof TextStyle && ((TextStyle) o).fontSize == fontSize && ((TextStyle) o).fontWeight == fontWeight;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(fontSize) * 31 + fontWeight;
    }

    @Override
    public String toString() {
        return "TextStyle(fontSize=" + fontSize + ".sp, fontWeight=" + fontWeight + ")";
    }
}
