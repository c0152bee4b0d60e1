/*
 * Two values; ChartArea.setOrientation maps each one to the axis that carries the values.
 */
package app.chart2;

/**
 * Which way a chart stands: VERTICAL puts the labels on the x axis and the values on the y axis,
 * HORIZONTAL the other way round.
 */
public enum Orientation {
    VERTICAL,
    HORIZONTAL
}
