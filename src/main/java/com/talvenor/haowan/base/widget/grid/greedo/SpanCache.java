package com.talvenor.haowan.base.widget.grid.greedo;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds rows greedily. It adds aspect ratios until the row fits the content width at or below the
 * target height, or with fixed height overflows the width. It then records each span, each row's
 * first index and each item's row. Results are kept and extended on demand.
 */
public class SpanCache {
    private int targetRowHeight = 600;
    /**
     * -1 means unset. computeRows throws until a width is set.
     */
    private int contentWidth = -1;
    private boolean fixedRowHeight = false;
    private SpanSizeProvider sizeProvider;
    private List<SpanSize> spans;
    private List<Integer> rowStarts;
    private List<Integer> rowIndices;

    public SpanCache(SpanSizeProvider sizeProvider) {
        this.sizeProvider = sizeProvider;
        this.spans = new ArrayList<SpanSize>();
        this.rowStarts = new ArrayList<Integer>();
        this.rowIndices = new ArrayList<Integer>();
    }

    /**
     * Returns the ceiling of {@code val * multiple}.
     */
    private int ceilMultiply(int val, double multiple) {
        return (int) Math.ceil(val * multiple);
    }

    /**
     * Whether {@code actual} falls short of {@code desired} by more than two thirds of {@code desired}.
     */
    private boolean isRowFilled(int actual, int desired) {
        // Desired 300 and actual 90 give (300 - 90) / 300 = 0.7, which is above 2/3, so the result
        // is true.
        return (double) (desired - actual) / desired > 1d / 3 * 2;
    }

    /**
     * Checks each width against the target row height scaled by the span's aspect ratio.
     */
    private boolean fitsTargetHeights(int[] widths, List<Double> aspectRatios) {
        for (int index = 0; index < widths.length; index++) {
            int height = (int) (targetRowHeight * aspectRatios.get(index));
            if (!isRowFilled(widths[index], height)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Computes each span's share of {@code scaleTotalWidth}, proportional to its aspect ratio.
     *
     * @param scaleTotalWidth Width to distribute across the spans
     * @param totalWidth      Current width of row, used to scale spans proportionally
     * @param spanCount       Total number of spans for this row
     * @param aspectRatios    The aspect ratios of the spans in this row
     */
    private int[] computeWidths(int scaleTotalWidth, int totalWidth, int spanCount, List<Double> aspectRatios) {
        int[] widths = new int[spanCount];

        for (int i = 0; i < spanCount; i++) {
            widths[i] = (int) (targetRowHeight * aspectRatios.get(i) / totalWidth * scaleTotalWidth);
        }

        return widths;
    }

    /**
     * Computes each span's share of the part of the row width exceeding the content width.
     *
     * @param scaleTotal Current width of the row
     * @param spanCount  Total number of spans for this row
     * @param aspectRatios The aspect ratios of the spans in this row
     */
    private int[] computeWidthsForRow(int scaleTotal, int spanCount, List<Double> aspectRatios) {
        int totalWidth = scaleTotal - contentWidth;
        return computeWidths(totalWidth, scaleTotal, spanCount, aspectRatios);
    }

    /**
     * Returns the ceiling of {@code val / divisor}.
     */
    private int ceilDivide(int val, double divisor) {
        return (int) Math.ceil(val / divisor);
    }

    /**
     * Makes sure that the start position of row until at least {@code position} has been computed.
     */
    private void ensureRowStarts(int position) {
        while (position >= rowStarts.size()) {
            // Each pass asks for one more item than is cached, so it closes at least one more row.
            computeRows(spans.size() + 1);
        }
    }

    private void computeRows(int itemCount) {
        if (contentWidth == -1) {
            throw new RuntimeException("Invalid content width. Did you forget to set it?");
        }

        if (sizeProvider == null) {
            throw new RuntimeException("Size calculator delegate is missing. Did you forget to set it?");
        }

        int index = spans.size();
        int rowIndex = rowIndices.size() > 0 ? rowIndices.get(rowIndices.size() - 1) + 1 : 0;

        List<Double> aspectRatios = new ArrayList<Double>();
        double rowAspectRatio = 0;
        // Without fixed height, the start height of MAX_VALUE keeps the loop running until a row
        // closes. For example, width 1080 and ratios 1.0 and 1.5 give ceil(1080 / 2.5) = 432,
        // which is at most 600, so the row closes with two items.
        int spanHeight = fixedRowHeight ? targetRowHeight : Integer.MAX_VALUE;
        int spanWidth = 0;

        // The loop keeps going past itemCount until the pending row closes. The provider may
        // therefore be asked for later positions.
        while (index < itemCount || (fixedRowHeight ? spanWidth <= contentWidth : spanHeight > targetRowHeight)) {
            double aspectRatio = sizeProvider.getItemAspectRatio(index);

            rowAspectRatio += aspectRatio;
            aspectRatios.add(aspectRatio);

            spanWidth = ceilMultiply(spanHeight, rowAspectRatio);

            if (!fixedRowHeight) {
                spanHeight = ceilDivide(contentWidth, rowAspectRatio);
            }

            boolean requiresNewRow = fixedRowHeight ? spanWidth > contentWidth : spanHeight <= targetRowHeight;

            if (requiresNewRow) {
                int spanCount = aspectRatios.size();

                // Index of the first item in the row just closed.
                rowStarts.add(index - spanCount + 1);

                int[] widths = new int[spanCount];

                if (fixedRowHeight) {
                    widths = computeWidthsForRow(spanWidth, spanCount, aspectRatios);

                    if (spanCount > 1 && !fitsTargetHeights(widths, aspectRatios)) {
                        // If the row's widths fail the height check, the last item is dropped from
                        // this row and starts the next one. A row keeps its only item.
                        spanWidth -= ceilMultiply(spanHeight, aspectRatios.get(aspectRatios.size() - 1));
                        spanCount--;

                        aspectRatios.remove(aspectRatios.size() - 1);
                        widths = computeWidthsForRow(spanWidth, spanCount, aspectRatios);
                        index--;
                    }
                }

                int widthToUse = contentWidth;

                // Each width is capped by what is left of the content width, so a row never
                // exceeds it. In the example, 432 * 1.0 gives 432, and 432 * 1.5 gives min(648,
                // 1080 - 432) = 648.
                for (int spanIndex = 0; spanIndex < spanCount; spanIndex++) {
                    int width = Math.min(
                            widthToUse, ceilMultiply(spanHeight, aspectRatios.get(spanIndex)) - widths[spanIndex]);

                    spans.add(new SpanSize(width, spanHeight));
                    rowIndices.add(rowIndex);
                    widthToUse -= width;
                }

                aspectRatios.clear();

                rowAspectRatio = 0;
                rowIndex++;
            }

            index++;
        }
    }

    public void clear() {
        spans.clear();
        rowStarts.clear();
        rowIndices.clear();
    }

    public void setContentWidth(int contentWidth) {
        if (this.contentWidth != contentWidth) {
            // A new width invalidates every cached row.
            this.contentWidth = contentWidth;
            clear();
        }
    }

    public SpanSize getSpan(int index) {
        if (index >= spans.size()) {
            // Extends rows until the pending row that contains index is closed.
            computeRows(index + 1);
        }

        return spans.get(index);
    }

    public int getRowStart(int rowOffset) {
        if (rowOffset >= rowStarts.size()) {
            ensureRowStarts(rowOffset);
        }

        return rowStarts.get(rowOffset);
    }

    public int getRowIndex(int idx) {
        if (idx >= rowIndices.size()) {
            computeRows(idx + 1);
        }

        return rowIndices.get(idx);
    }
}
