/*
 * Holds one labelled chart point: a fixed label, a mutable value and x/y coordinates that callers
 * set later; describe() and toString() print all four fields on separate lines.
 */
package app.chart;

import android.content.res.Resources;

public final class DataEntry
{
    public final String label;
    public float value;
    public float x;
    public float y;

    public final String describe()
    {
        return "Label=" + label + " \nValue=" + value + "\nX = " + x + "\nY = " + y;
    }

    @Override
    public final String toString() {
        return describe();
    }

    public DataEntry(String s, float f)
    {
        label = s;
        value = f;
        float den = Resources.getSystem().getDisplayMetrics().density;
        den = Resources.getSystem().getDisplayMetrics().density;
    }
}
