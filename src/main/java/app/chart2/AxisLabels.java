/*
 * Lays out, measures and draws the labels of one chart axis, horizontally when orientation is 0
 * and vertically otherwise, working on chart-area and label state it inherits from its parent.
 * updateBounds moves the area's inner chart edges so the labels and axis line fit, using
 * getLabelLeftInset and getLabelBottom. computeLayout takes the label slot half-width kept in
 * scale and spreads the positions list between the inner edges. drawLabels and the non-mirrored
 * path of valueToPosition then read positions by label index, so they depend on computeLayout
 * having filled it.
 */
package app.chart2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Collections;

public final class AxisLabels extends ChartComponent
{
	// 0 lays the labels out horizontally, any other value vertically
	public final int orientation;
	
	@Override public final void computeLayout()
	{
		// Both branches follow the same steps: let the parent lay out first, set scale once from
		// the chart's span, then spread positions over the inner span.
		switch (orientation)
		{
			case 0:
				super.computeLayout();
				float left = area.getInnerChartLeft();
				float right = area.getChartRight();
				// A scale of 1 is treated as not yet set and becomes half of one label slot, e.g.
				// a span from 40 to 240 with 5 labels gives 200 / 5 / 2 = 20.
				if (scale == 1)
				{
					scale = (right - left - 0) / count / 2;
				}
				left = area.getInnerChartLeft();
				right = area.getInnerChartRight();
				switch (orientation)
				{
					case 1:
						applyRange(left, right);
						Collections.reverse(positions);
						break;
					default:
						applyRange(left, right);
				}
				break;
			default:
				super.computeLayout();
				float top = area.getInnerChartTop();
				float bottom = area.getChartBottom();
				if (scale == 1)
				{
					scale = (bottom - top - 0) / count / 2;
				}
				top = area.getInnerChartTop();
				bottom = area.getInnerChartBottom();
				switch (orientation)
				{
					case 1:
						// Only when orientation is exactly 1 is the order of the computed
						// positions flipped after the range is applied.
						applyRange(top, bottom);
						Collections.reverse(positions);
						break;
					default:
						applyRange(top, bottom);
				}
		}
	}

	public final float getLabelLeftInset()
	{
		float xInset = 0;
		float start;
		switch (orientation)
		{
			// Vertical: the inset is the chart's left edge plus the full axis thickness, added
			// half before and half after; with align 2 it also adds the widest label plus padding.
			// E.g. left 10, thickness 4, widest label 30 and padding 5 give 49.
			default:
				start = 0;
				if (hasAxis) start += area.style.axisThickness / 2;
				xInset = start + area.getChartLeft();
				if (hasAxis) xInset += area.style.axisThickness / 2;
				if (align == 2)
				{
					float maxLabelW = 0;
					for (String s : (ArrayList<String>) labels)
					{
						float labelW = area.style.labelPaint.measureText(s);
						if (labelW > maxLabelW) maxLabelW = labelW;
					}
					xInset += maxLabelW + padding;
				}
				break;
			case 0:
				// Horizontal: align 1 keeps a zero inset; otherwise half the first label's width
				// is reserved so a label centered on the first position does not cross the left
				// edge.
				if (align == 1) break;
				xInset = area.style.labelPaint.measureText((String) labels.get(0)) / 2;
		}
		return xInset;
	}

	public final float getLabelBottom()
	{
		float yInset;
		switch (orientation)
		{
			// Horizontal labels sit below the axis, so the bottom edge loses the axis thickness
			// and, with align 2, one label height plus padding.
			case 0:
				yInset = area.getChartBottom();
				if (hasAxis) yInset -= area.style.axisThickness;
				if (align == 2) yInset -= measureLabelHeight() + padding;
				break;
			default:
				yInset = area.getChartBottom();
				// Vertical labels are centered on their positions, so half a label height is kept
				// clear at the bottom unless align is 1 or the measured height is not positive.
				if (align != 1 && 0 < measureLabelHeight() / 2)
					yInset -= measureLabelHeight() / 2;
		}
		return yInset;
	}

	public final void updateBounds()
	{
		switch (orientation)
		{
			case 0:
				float rightInset = 0;
				area.setInnerChartLeft(getLabelLeftInset());
				float labelW;
				// With no labels the last-label width is taken as 0.
				if (count > 0)
				{
					labelW = area.style.labelPaint.measureText((String) labels.get(count - 1));
				}
				else
				{
					labelW = 0;
				}
				// The last label is centered on its slot, which offers scale pixels to the right.
				// Only the part of its half-width beyond that is cut from the inner right edge,
				// e.g. width 50 and scale 20 cut 25 - 20 = 5. Align 1 cuts nothing.
				switch (align)
				{
					case 1:
						break;
					default:
						rightInset = scale + 0;
						if (rightInset < labelW / 2)
							rightInset = labelW / 2 - rightInset;
						else rightInset = 0;
				}
				area.setInnerChartRight(area.getChartRight() - rightInset);
				area.setInnerChartBottom(getLabelBottom());
				break;
			default:
				area.setInnerChartLeft(getLabelLeftInset());
				area.setInnerChartBottom(getLabelBottom());
		}
	}
	
	public final void drawLabels(Canvas canvas)
	{
		int i;
		switch (orientation)
		{
			case 0:
				if (hasAxis)
				{
					canvas.drawLine(
						area.getInnerChartLeft(), axisOffset,
						area.getInnerChartRight(), axisOffset, area.style.axisPaint);
				}
				// Align 1 draws only the axis line, no labels.
				if (align == 1) break;
				area.style.labelPaint.setTextAlign(Paint.Align.CENTER);
				i = 0;
				for (int n = count; i < n; i++)
				{
					// Each label is centered horizontally on its position and drawn on the shared
					// baseline labelY.
					canvas.drawText((String) labels.get(i), ((Float) positions.get(i)).floatValue(), labelY,
						area.style.labelPaint);
				}
				break;
			default:
				if (hasAxis)
				{
					// The vertical axis runs down to the horizontal axis's offset plus half its
					// thickness, so the two lines meet.
					float chartBottom = area.xAxis.axisOffset +
						(area.xAxis.hasAxis ? area.style.axisThickness / 2 : 0);
					canvas.drawLine(axisOffset, area.getChartTop(),
						axisOffset, chartBottom, area.style.axisPaint);
				}
				if (align == 1) break;
				// Align 2 right-aligns the text against the axis and any other value left-aligns
				// it; in this orientation labelY serves as the x coordinate.
				area.style.labelPaint.setTextAlign(align == 2 ? Paint.Align.RIGHT : Paint.Align.LEFT);
				for (i = 0; i < count; i++)
				{
					String label = (String) labels.get(i);
					float x = labelY;
					float y = (Float) positions.get(i);
					Paint paint = area.style.labelPaint;
					java.lang.String s = (String) labels.get(i);
					Rect bounds = new Rect();
					// Half the text's bounding height is added to the baseline so the middle of
					// the label lines up with its position.
					paint.getTextBounds(s, 0, s.length(), bounds);
					canvas.drawText(label, x,
						y + bounds.height() / 2, area.style.labelPaint);
				}
		}
	}
	
	public final float valueToPosition(int index, double value)
	{
		float position = 0;
		switch (orientation)
		{
			case 0:
				// A mirrored axis maps the value linearly, with one unitScale covering minValue up
				// to the second grid value. E.g. minValue 0, second value 10, unitScale 50 and
				// value 25 give 125 pixels right of the inner left edge.
				if (mirrored)
				{
					double left = area.getInnerChartLeft();
					int nextGridVal = ((Integer) values.get(1)).intValue();
					left += unitScale * (value - minValue) /
						(nextGridVal - minValue);
					position = (float) left;
					break;
				}
				position = ((Float) positions.get(index)).floatValue();
				break;
			default:
				if (mirrored)
				{
					// The scaled distance is subtracted from the horizontal axis's offset, so
					// larger values sit higher.
					float axisCenter = area.xAxis.axisOffset;
					double nextGridVal =
						unitScale * (value - minValue) /
							(((Integer) values.get(1)).intValue() - minValue);
					position = (float)
						(axisCenter - nextGridVal);

					break;
				}
				// Without mirroring the value is ignored and the precomputed position for the
				// label index is returned.
				position = ((Float) positions.get(index)).floatValue();
		}
		return position;
	}
	
	public AxisLabels(ChartArea area, int orientation)
	{
		super(area);
		this.orientation = orientation;
	}
}
