/*
 * Groups DataEntry objects for a chart along with shared drawing settings: color, fill, highlight,
 * point radius and margins. setValues overwrites each entry's value in place and requires the same
 * entry count. getValues reads back each entry's x/y pair as a two-column array.
 */
package app.chart;

import android.content.res.Resources;
import android.graphics.Color;

import java.util.ArrayList;

public final class DataSet
{
    public int color;
    public boolean highlighted;
    public final float scale;
    public boolean filled;
    public float radius;
    public int[] margins;
    /**
     * Every element must be a DataEntry, because each reader casts what it gets from this list.
     */
    public final ArrayList entries;
    public final void setValues(float[] values)
    {
        int len = size();
        // A length mismatch throws before any entry is touched, so values are never half updated.
        if (values.length != len)
        {
            throw new IllegalArgumentException("New set values given doesn't match previous number of entries.");
        } else
        {
            for (int i = 0; i < len; i++)
            {
                float f = values[i];
                ((DataEntry)entries.get(i)).value = f;
            }
        }
    }
    public final int size()
    {
        return entries.size();
    }

    public final float[][] getValues()
    {
        int size = size();
        float[][] values = new float[size][2];
        for (int i = 0; i < size; i++)
        {
            values[i][0] = ((DataEntry)entries.get(i)).x;
            values[i][1] = ((DataEntry)entries.get(i)).y;
        }
        return values;
    }
    public final DataEntry getEntry(int index)
    {
        return (DataEntry)entries.get(index);
    }
    public final String describe()
    {
        return entries.toString();
    }

    public DataSet()
    {
        entries = new ArrayList();
        scale = 1.0F;
        filled = false;
        // The default point radius is 4 dp converted to pixels: on a screen with density 2.0 it is
        // 8.
        radius = 4.0F * Resources.getSystem().getDisplayMetrics().density;
        color = Color.BLACK;
        highlighted = false;
        margins = new int[4];
    }

    @Override
    public final String toString()
    {
        return describe();
    }
}
