/*
 * Lays out a three-entry LineChartView at 400 by 400 px and checks the axis thickness read from
 * attributes, that each entry is placed inside the view with a touch region around its point, and
 * that labels run left to right while larger values sit higher up.
 */
package com.db.chart.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

import app.chart.DataEntry;
import app.chart.DataSet;

import com.db.williamchart.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LineChartViewTest {

    @Test
    public void laysOutADataSetWithATouchRegionAroundEachEntry() {
        // "3px" is given in pixels, so it needs no density scaling and axisThickness comes out as
        // exactly 3.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.chart_axisThickness, "3px").build();
        LineChartView chart = new LineChartView(RuntimeEnvironment.getApplication(), attrs);
        DataSet set = new DataSet();
        set.entries.add(new DataEntry("Mon", 2));
        set.entries.add(new DataEntry("Tue", 8));
        set.entries.add(new DataEntry("Wed", 5));
        chart.addData(set);
        int size = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        // Entry positions and regions are checked only after a full measure, layout and draw pass,
        // in that order.
        chart.measure(size, size);
        chart.layout(0, 0, 400, 400);
        chart.draw(new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)));

        assertEquals(3, chart.style.axisThickness, 0);
        // regions holds one list per data set, and index 0 is the only set added.
        ArrayList regions = (ArrayList) chart.regions.get(0);
        assertEquals(3, regions.size());
        for (int i = 0; i < 3; i++) {
            DataEntry entry = set.getEntry(i);
            assertTrue(entry.x >= 0 && entry.x <= 400 && entry.y >= 0 && entry.y <= 400);
            // Casting to int truncates, so an entry at 123.7 is tested at 123, which is still
            // inside the region drawn around it.
            assertTrue(((Region) regions.get(i)).contains((int) entry.x, (int) entry.y));
        }
        // labels run left to right; a larger value sits higher up
        assertTrue(set.getEntry(0).x < set.getEntry(1).x && set.getEntry(1).x < set.getEntry(2).x);
        // Screen y grows downward, so Tue at 8 has the smallest y, Mon at 2 the largest, and Wed
        // at 5 sits between them.
        assertTrue(set.getEntry(1).y < set.getEntry(2).y && set.getEntry(2).y < set.getEntry(0).y);
    }
}
