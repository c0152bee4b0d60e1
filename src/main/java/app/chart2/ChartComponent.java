/*
 * Per-axis label model. computeLayout builds the label strings from the chart area's data, and
 * applyRange turns the label count into evenly spaced screen positions. The chart area sets
 * axisOffset and labelY on it.
 */
package app.chart2;

import android.graphics.Rect;

import app.chart.DataEntry;
import app.chart.DataSet;

import com.db.williamchart.R;

import java.util.ArrayList;

/**
 * One axis of a chart: its labels, their screen positions and where the axis line and labels go.
 * An axis that carries the values (mirrored) labels the grid values from minValue up; the other
 * one labels the entries of the first data set.
 */
public class ChartComponent {
    public final ChartArea area;
    public ArrayList<String> labels = new ArrayList<>();
    public ArrayList<Integer> values = new ArrayList<>();
    public ArrayList<Float> positions = new ArrayList<>();
    /**
     * Number of labels from the last computeLayout; applyRange spaces out that many positions.
     */
    public int count;
    // room kept before the first and after the last label; 1 means "work it out"
    public float scale = 1;
    // screen distance between two neighbouring labels
    public float unitScale;
    /**
     * First grid value of the value axis; the maximum search starts from it.
     */
    public int minValue;
    public boolean mirrored;
    public boolean hasAxis = true;
    // 0 labels inside the chart, 1 no labels (axis line only), 2 labels outside
    public int align = 2;
    public float padding;
    // the axis line's y (horizontal axis) or x (vertical axis), set by the chart area
    public float axisOffset;
    // the labels' baseline y (horizontal axis) or x (vertical axis), set by the chart area
    public float labelY;

    public ChartComponent(ChartArea area) {
        this.area = area;
        // Gap between the axis line and its labels, read from resources once.
        this.padding = area.getResources().getDimension(R.dimen.axis_dist_from_label);
    }

    /**
     * Makes the labels from the chart's data; the value axis steps by about a quarter of the
     * value range, and always has at least two grid values.
     */
    public void computeLayout() {
        // Fresh lists on each call, so the previous layout's labels never carry over.
        labels = new ArrayList<>();
        values = new ArrayList<>();
        if (mirrored) {
            float max = minValue;
            for (DataSet set : area.data) {
                for (Object entry : set.entries) {
                    max = Math.max(max, ((DataEntry) entry).value);
                }
            }
            // With minValue 0 and a top value 10 the step is ceil(10/4)=3 and the values are 0, 3,
            // 6, 9, 12. If every value is at most minValue, the step is 1 and the values are
            // minValue and minValue+1.
            int step = Math.max(1, (int) Math.ceil((max - minValue) / 4));
            int value = minValue;
            do {
                values.add(value);
                labels.add(Integer.toString(value));
                value += step;
            } while (values.size() < 2 || values.get(values.size() - 1) < max);
        } else if (!area.data.isEmpty()) {
            // Only the first data set's labels are read.
            for (Object entry : area.data.get(0).entries) {
                labels.add(((DataEntry) entry).label);
            }
        }
        count = labels.size();
    }

    /**
     * Spreads the labels evenly from start to end, keeping scale free at both ends.
     */
    public void applyRange(float start, float end) {
        // Start 0, end 100, scale 10 and 5 labels give unitScale 20 and positions 10, 30, 50, 70,
        // 90. With one label unitScale is 0 and the label sits at start+scale.
        unitScale = count > 1 ? (end - start - 2 * scale) / (count - 1) : 0;
        positions = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            positions.add(start + scale + i * unitScale);
        }
    }

    public float measureLabelHeight() {
        Rect bounds = new Rect();
        // The bounds of a single 0 are used as the height of every label.
        area.style.labelPaint.getTextBounds("0", 0, 1, bounds);
        return bounds.height();
    }
}
