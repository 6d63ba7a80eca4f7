package app.qrscan;

import measure.Measurable;

/**
 * Holds one float, fixed at construction.
 */
public final class FloatValue implements Measurable {
    public final float value;

    public FloatValue(float value) {
        this.value = value;
    }
}
