/*
 * Abstract chart view that owns the data sets and two axes. On each layout it resets the chart
 * rectangle to the padded view bounds and lets each axis build labels and shrink the inner area
 * through the setInner methods. It then places the axis lines and label baselines, turns every
 * entry into screen coordinates and asks the subclass for touch regions. onDraw only draws the
 * axis labels, and addData triggers the whole pass again.
 */
package app.chart2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import app.chart.DataEntry;
import app.chart.DataSet;
import chartstyle.ChartPaints;

import com.db.williamchart.R;

import java.util.ArrayList;

/**
 * Base of the chart views: holds the data sets and the two axes, lays them out inside the view's
 * padding, places every entry on screen, builds the touch regions of the subclass and draws the
 * axes through their components.
 */
public abstract class ChartArea extends View {
    /**
     * Shared paints and axis thickness; the constructor overrides their defaults from XML
     * attributes.
     */
    public final ChartPaints style;
    public final AxisLabels xAxis;
    public final AxisLabels yAxis;
    public final ArrayList<DataSet> data = new ArrayList<>();
    /**
     * onLayout re-applies the stored value; while it is null neither axis is mirrored and both get
     * scale 1.
     */
    public Orientation orientation;
    // one list of regions per data set, made by createTouchRegions after each layout
    public ArrayList regions = new ArrayList();
    /**
     * Outer chart rectangle: the view minus its padding, fixed for one layout.
     */
    private float chartLeft, chartTop, chartRight, chartBottom;
    /**
     * Area left inside the outer rectangle once the axes have claimed room; it only shrinks during
     * a layout.
     */
    private float innerChartLeft, innerChartTop, innerChartRight, innerChartBottom;

    /**
     * Reads the axis thickness and colour, the label colour and the font size from ChartAttrs.
     */
    public ChartArea(Context context, AttributeSet attrs) {
        super(context, attrs);
        style = new ChartPaints(this);
        // Attributes missing from the XML keep the current paint values or fall back to black.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ChartAttrs, 0, 0);
        style.axisThickness = a.getDimension(R.styleable.ChartAttrs_chart_axisThickness, style.axisThickness);
        style.axisPaint.setStrokeWidth(style.axisThickness);
        style.axisPaint.setColor(a.getColor(R.styleable.ChartAttrs_chart_axisColor, Color.BLACK));
        style.labelPaint.setColor(a.getColor(R.styleable.ChartAttrs_chart_labelColor, Color.BLACK));
        style.labelPaint.setTextSize(a.getDimension(R.styleable.ChartAttrs_chart_fontSize, style.labelPaint.getTextSize()));
        // The TypedArray goes back to the framework and must not be read after this.
        a.recycle();
        xAxis = new AxisLabels(this, 0);
        yAxis = new AxisLabels(this, 1);
        // Turns drawing on so that onDraw is called.
        setWillNotDraw(false);
    }

    /**
     * Called at the end of each layout with all data sets, after every entry has its screen x and
     * y; the result replaces regions.
     */
    public abstract ArrayList createTouchRegions(ArrayList dataSets);

    /**
     * The value axis starts right at its axis line; the label axis works out its own end room.
     */
    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
        // With a set orientation exactly one axis is mirrored: x when HORIZONTAL, y when VERTICAL.
        xAxis.mirrored = orientation == Orientation.HORIZONTAL;
        yAxis.mirrored = orientation == Orientation.VERTICAL;
        xAxis.scale = xAxis.mirrored ? 0 : 1;
        yAxis.scale = yAxis.mirrored ? 0 : 1;
    }

    public void addData(DataSet set) {
        data.add(set);
        // requestLayout recomputes labels and positions for the new set; invalidate redraws.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // With no data, the bounds and regions from the last layout stay as they were.
        if (data.isEmpty()) {
            return;
        }
        // Inner and outer edges start equal; the axes then pull the inner edges in.
        chartLeft = innerChartLeft = getPaddingLeft();
        chartTop = innerChartTop = getPaddingTop();
        chartRight = innerChartRight = getWidth() - getPaddingRight();
        chartBottom = innerChartBottom = getHeight() - getPaddingBottom();
        // The label axis works out its end room again for the new size.
        setOrientation(orientation);
        // Labels first, then each axis takes its room, then the positions over the room left.
        xAxis.computeLayout();
        yAxis.computeLayout();
        yAxis.updateBounds();
        xAxis.updateBounds();
        // Labels are built again after both axes have claimed their room.
        xAxis.computeLayout();
        yAxis.computeLayout();
        // A hidden axis line takes no thickness, so its labels sit just padding away from the
        // inner edge.
        float thickness = xAxis.hasAxis ? style.axisThickness : 0;
        xAxis.axisOffset = innerChartBottom;
        // With align 2, x labels go below the inner bottom: bottom 500, thickness 2, padding 8 and
        // label height 20 give a baseline at 530. Any other align puts them at 490.
        xAxis.labelY = xAxis.align == 2 ? innerChartBottom + thickness + xAxis.padding + xAxis.measureLabelHeight()
                : innerChartBottom - thickness - xAxis.padding;
        thickness = yAxis.hasAxis ? style.axisThickness : 0;
        yAxis.axisOffset = innerChartLeft;
        // For the y axis, align 2 puts the labels left of the inner left edge and any other align
        // puts them right of it, by thickness plus padding.
        yAxis.labelY = yAxis.align == 2 ? innerChartLeft - thickness - yAxis.padding
                : innerChartLeft + thickness + yAxis.padding;
        for (DataSet set : data) {
            for (int i = 0; i < set.size(); i++) {
                DataEntry entry = set.getEntry(i);
                // Entry positions are overwritten on every layout, so entries only hold screen
                // coordinates after a layout with data has run.
                entry.x = xAxis.valueToPosition(i, entry.value);
                entry.y = yAxis.valueToPosition(i, entry.value);
            }
        }
        regions = createTouchRegions(data);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn for an empty chart, matching onLayout, which skips it.
        if (!data.isEmpty()) {
            xAxis.drawLabels(canvas);
            yAxis.drawLabels(canvas);
        }
    }

    /**
     * Outer and inner edges are 0 until a layout with data has run.
     */
    public float getChartLeft() {
        return chartLeft;
    }

    public float getChartTop() {
        return chartTop;
    }

    public float getChartRight() {
        return chartRight;
    }

    public float getChartBottom() {
        return chartBottom;
    }

    public float getInnerChartLeft() {
        return innerChartLeft;
    }

    public float getInnerChartTop() {
        return innerChartTop;
    }

    public float getInnerChartRight() {
        return innerChartRight;
    }

    public float getInnerChartBottom() {
        return innerChartBottom;
    }

    // Each axis claims room at the edges; the inner area only shrinks, so the larger claim wins.
    public void setInnerChartLeft(float left) {
        innerChartLeft = Math.max(innerChartLeft, left);
    }

    public void setInnerChartRight(float right) {
        innerChartRight = Math.min(innerChartRight, right);
    }

    /**
     * Only left, right and bottom can be narrowed; innerChartTop stays at the top padding for the
     * whole layout.
     */
    public void setInnerChartBottom(float bottom) {
        innerChartBottom = Math.min(innerChartBottom, bottom);
    }
}
