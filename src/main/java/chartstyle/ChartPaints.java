/*
 * Paint set for a chart view: the constructor readies the axis and label paints from the library's
 * dimensions, and the four line paints stay null until the line chart assigns them.
 */
package chartstyle;

import android.content.res.Resources;
import android.graphics.Paint;

import app.chart2.ChartArea;

import com.db.williamchart.R;

/**
 * The paints of a chart: axis and labels, plus the line chart's fill, stroke, outline and dot
 * paints, which the line chart makes while attached to a window.
 */
public final class ChartPaints {
    /**
     * Starts at the axis_thickness dimension in pixels; it is a plain field, so later code may
     * change it.
     */
    public float axisThickness;
    public final Paint axisPaint = new Paint();
    public final Paint labelPaint = new Paint();
    public Paint fillPaint;
    public Paint strokePaint;
    public Paint outlinePaint;
    public Paint dotPaint;

    /**
     * Axis thickness and label size start from the chart library's dimensions.
     */
    public ChartPaints(ChartArea area) {
        // Resources come from the chart view, so the dimensions follow its display density.
        Resources resources = area.getResources();
        axisThickness = resources.getDimension(R.dimen.axis_thickness);
        axisPaint.setStyle(Paint.Style.STROKE);
        axisPaint.setAntiAlias(true);
        labelPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(resources.getDimension(R.dimen.font_size));
    }
}
