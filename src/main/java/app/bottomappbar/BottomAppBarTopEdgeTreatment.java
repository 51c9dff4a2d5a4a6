/*
 * Draws a bottom bar's top edge as a path, cutting a rounded cradle around a button of diameter
 * fabDiameter centred at the second argument plus horizontalOffset. getEdgePath writes lines and
 * arcs into the given path and every return ends with a line at y 0 to the first argument's x. A
 * zero diameter, or a vertical offset ratio reaching the cradle radius, gives a flat line. The
 * public fields are read on each call.
 */
package app.bottomappbar;

import com.google.android.gms.internal.measurement.d2;

import shape.EdgePathTreatment;
import shape.NameSaveListener;

public final class BottomAppBarTopEdgeTreatment extends EdgePathTreatment implements Cloneable {

    public float fabDiameter;

    public float cradleVerticalOffset;

    public float fabMargin;

    public float roundedCornerRadius;

    public float horizontalOffset;

    public float cradleCornerFactor;

    /**
     * @param cradleVerticalOffset must not be negative.
     */
    public final void setCradleVerticalOffset(float cradleVerticalOffset) {
        // Zero is accepted; only a negative offset throws.
        if (cradleVerticalOffset < 0) {
            throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
        }
        this.cradleVerticalOffset = cradleVerticalOffset;
    }

    @Override
    public final void getEdgePath(
            float left, float top, float angle, NameSaveListener shapePath) {
        if (fabDiameter == 0) {
            shapePath.lineTo(left, 0);
            return;
        }

        // The cradle is the button plus a rounded corner on each side, e.g. fabDiameter 56 and
        // roundedCornerRadius 8 give 72, radius 36.
        float cradleDiameter = roundedCornerRadius * 2 + fabDiameter;
        float cradleRadius = cradleDiameter / 2f;
        // The corner offset scales the margin by the third argument, e.g. fabMargin 4 at angle 1
        // gives 4.
        float roundedCornerOffset = angle * fabMargin;
        float middle = top + horizontalOffset;
        float verticalOffsetRatio =
                d2.g(1f, angle, cradleRadius, cradleVerticalOffset * angle);
        if (verticalOffsetRatio / cradleRadius >= 1f) {
            shapePath.lineTo(left, 0);
            return;
        }

        // This local reuses the name cradleVerticalOffset but holds cradleCornerFactor times the
        // third argument, not the field.
        float cradleVerticalOffset = this.cradleCornerFactor * angle;
        // A factor of -1, or one whose double is within 0.1 of fabDiameter, selects the round
        // cradle; otherwise the rounded-corner cutout gets 1.75 extra degrees and a zero vertical
        // ratio.
        boolean enableCradle =
                this.cradleCornerFactor == -1f
                        || Math.abs(this.cradleCornerFactor * 2 - fabDiameter) < 0.1f;
        float arcOffset;
        if (!enableCradle) {
            arcOffset = 1.75f;
            verticalOffsetRatio = 0f;
        } else {
            arcOffset = 0f;
        }

        float cradleDiameterWithMargins = cradleRadius + roundedCornerOffset;

        float roundedCornerOffsetDenominator = verticalOffsetRatio + roundedCornerOffset;
        // Half-width of the cut where the corner arcs meet the edge, by Pythagoras: taking radius
        // 36, offset 4 and ratio 0, sqrt(40² − 4²) ≈ 39.8.
        float cutWidthRatio =
                (float)
                        Math.sqrt(
                                cradleDiameterWithMargins * cradleDiameterWithMargins
                                        - roundedCornerOffsetDenominator * roundedCornerOffsetDenominator);
        float cutStartX = middle - cutWidthRatio;
        float cutEndX = middle + cutWidthRatio;
        // The angle of that meeting point is atan(39.8 / 4) ≈ 84.26°, so with arcOffset 0 the
        // total below is 90 − 84.26 ≈ 5.74°.
        float cradleOffsetDegrees =
                (float) Math.toDegrees(Math.atan(cutWidthRatio / roundedCornerOffsetDenominator));
        float cradleOffsetTotalDegrees = 90f - cradleOffsetDegrees + arcOffset;

        shapePath.lineTo(cutStartX, 0);

        float roundedCornerBoxSize = roundedCornerOffset * 2;
        float roundedCornerSweepAngle = 270f;
        shapePath.addArc(
                cutStartX - roundedCornerOffset,
                0,
                cutStartX + roundedCornerOffset,
                roundedCornerBoxSize,
                roundedCornerSweepAngle,
                cradleOffsetDegrees);

        float cradleStartAngle;
        float cradleSweepAngle;
        float cradleBoxLeft;
        float cradleBoxTop;
        float cradleBoxRight;
        float cradleBoxBottom;
        if (enableCradle) {
            cradleBoxLeft = middle - cradleRadius;
            cradleBoxTop = -cradleRadius - verticalOffsetRatio;
            cradleBoxRight = middle + cradleRadius;
            cradleBoxBottom = cradleRadius - verticalOffsetRatio;
            // With 5.74° the cradle arc starts at 174.26° and sweeps −168.52°, a negative sweep
            // that runs the other way round its box.
            cradleStartAngle = 180f - cradleOffsetTotalDegrees;
            cradleSweepAngle = cradleOffsetTotalDegrees * 2 - 180f;
        } else {
            // Rounded-corner cutout: an arc, a straight edge and a second arc.
            float cornerBoxSize = cradleVerticalOffset * 2;
            float cornerBoxLeft = middle - cradleRadius;
            float cornerBoxExtent = cradleVerticalOffset + roundedCornerRadius;
            shapePath.addArc(
                    cornerBoxLeft,
                    -cornerBoxExtent,
                    cornerBoxLeft + (roundedCornerRadius + cornerBoxSize),
                    cornerBoxExtent,
                    180f - cradleOffsetTotalDegrees,
                    (cradleOffsetTotalDegrees * 2 - 180f) / 2f);
            cradleBoxRight = middle + cradleRadius;
            shapePath.lineTo(cradleBoxRight - (roundedCornerRadius / 2f + cradleVerticalOffset), roundedCornerRadius + cradleVerticalOffset);

            cradleBoxLeft = cradleBoxRight - (cornerBoxSize + roundedCornerRadius);
            cradleBoxBottom = cradleVerticalOffset + roundedCornerRadius;
            cradleBoxTop = -cradleBoxBottom;
            cradleStartAngle = 90f;
            cradleSweepAngle = cradleOffsetTotalDegrees + -90f;
        }
        shapePath.addArc(
                cradleBoxLeft, cradleBoxTop, cradleBoxRight, cradleBoxBottom, cradleStartAngle, cradleSweepAngle);

        // Mirrors the opening corner arc: it starts at 270° minus the meeting angle and sweeps
        // back up to 270°, e.g. from 185.74° to 270°.
        shapePath.addArc(
                cutEndX - roundedCornerOffset,
                0,
                cutEndX + roundedCornerOffset,
                roundedCornerBoxSize,
                roundedCornerSweepAngle - cradleOffsetDegrees,
                cradleOffsetDegrees);

        shapePath.lineTo(left, 0);
    }
}
