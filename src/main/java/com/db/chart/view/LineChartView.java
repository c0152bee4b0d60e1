/*
 * Configures a vertical line chart on top of ChartArea and manages the paints it draws with and
 * the touch areas around its points. The constructor fixes the orientation, builds a ChartPaints
 * bound to this view and reads the dot touch radius from resources. Paints are created when the
 * view attaches to a window and dropped when it detaches. Touch regions are built from the entry
 * coordinates of each data set.
 */
package com.db.chart.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Region;
import android.util.AttributeSet;

import app.chart.DataEntry;
import app.chart.DataSet;
import chartstyle.ChartPaints;
import app.chart2.ChartArea;
import app.chart2.Orientation;

import com.db.williamchart.R;

import java.util.ArrayList;
import java.util.Iterator;

public class LineChartView extends ChartArea {
    public final ChartPaints chartPaints;
    /**
     * Half the side of each touch square, in pixels, since getDimension converts the resource to
     * pixels.
     */
    public final float dotRegionRadius;

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(Orientation.VERTICAL);
        context.getTheme().obtainStyledAttributes(attrs, R.styleable.ChartAttrs, 0, 0);
        this.chartPaints = new ChartPaints(this);
        this.dotRegionRadius = getResources().getDimension(R.dimen.dot_region_radius);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        ChartPaints chartPaints = this.chartPaints;
        // Paints are created anew on each attach, so a view reattached after a detach gets new
        // instances.
        chartPaints.fillPaint = new Paint();
        ((Paint) chartPaints.fillPaint).setStyle(Paint.Style.FILL_AND_STROKE);
        ((Paint) chartPaints.fillPaint).setAntiAlias(true);
        chartPaints.strokePaint = new Paint();
        ((Paint) chartPaints.strokePaint).setStyle(Paint.Style.STROKE);
        ((Paint) chartPaints.strokePaint).setAntiAlias(true);
        chartPaints.outlinePaint = new Paint();
        ((Paint) chartPaints.outlinePaint).setStyle(Paint.Style.STROKE);
        ((Paint) chartPaints.outlinePaint).setAntiAlias(true);
        chartPaints.dotPaint = new Paint();
        ((Paint) chartPaints.dotPaint).setStyle(Paint.Style.FILL);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ChartPaints chartPaints = this.chartPaints;
        chartPaints.outlinePaint = null;
        chartPaints.dotPaint = null;
        chartPaints.fillPaint = null;
    }

    // Builds a square touch region of the dot radius around every entry of every data set.
    @Override
    public final ArrayList createTouchRegions(ArrayList dataSets) {
        // One inner list per data set, in the same order, each with one Region per entry in entry
        // order, so both indices match the data.
        ArrayList regions = new ArrayList(dataSets.size());
        Iterator setIterator = dataSets.iterator();
        while (setIterator.hasNext()) {
            DataSet dataSet = (DataSet) setIterator.next();
            ArrayList setRegions = new ArrayList(dataSet.size());
            Iterator entryIterator = dataSet.entries.iterator();
            while (entryIterator.hasNext()) {
                DataEntry dataEntry = (DataEntry) entryIterator.next();
                float x = dataEntry.x;
                float y = dataEntry.y;
                float radius = this.dotRegionRadius;
                // Casting truncates toward zero, so x=10.6, y=20.2, radius 5 gives Region(5, 15,
                // 15, 25).
                setRegions.add(new Region((int) (x - radius), (int) (y - radius), (int) (x + radius), (int) (y + radius)));
            }
            regions.add(setRegions);
        }
        return regions;
    }
}
