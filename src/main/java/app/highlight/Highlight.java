/*
 * Mutable chart highlight holding an x and y position and a data set index; toString lists them
 * and always reports a stack index of -1.
 */
package app.highlight;

import com.google.android.gms.internal.measurement.d2;

public final class Highlight {
    public float xPos;
    public float yPos;
    public int dataSetIndex;


    @Override
    public final String toString() {

        StringBuilder sb = new StringBuilder();

        sb.append("Highlight, x: ");
        sb.append(this.xPos);
        sb.append(", y: ");
        sb.append(this.yPos);
        sb.append(", dataSetIndex: ");

        return d2.l(sb, this.dataSetIndex, ", stackIndex (only stacked barentry): -1");
    }
}
