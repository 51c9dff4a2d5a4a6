/*
 * Holds three long sequence values, refuses -1 for any of them, and gives them value equality, a
 * hash, a cached text form and a parcel form. equals compares all three numbers, and hashCode
 * hashes their decimal digits joined without separators. toString builds a message from the three
 * values, checks that it is initialized, Base64-encodes its bytes and adds the
 * "ChangeSequenceNumber:" prefix. The result is kept in cachedString, so only the first call does
 * that work. writeToParcel writes the three longs in A, B, C order.
 */
package app.drive;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import androidx.activity.h_2;
import androidx.datastore.preferences.protobuf.q1_2;

import com.google.android.gms.internal.drive.a3_2;
import com.google.android.gms.internal.drive.v1_2;
import com.google.android.gms.internal.drive.v_2;
import com.google.android.gms.internal.drive.y1_2;

import factory.CreatorFactory;

import helpers.CursorUtil;

import parcelable.SafeParcelable;

import util.ViewFinder;

public final class ChangeSequenceNumber extends SafeParcelable {
    public static final Parcelable.Creator<ChangeSequenceNumber> CREATOR = new CreatorFactory(28);

    public final long sequenceA;
    public final long sequenceB;
    public final long sequenceC;
    /**
     * Null until the first toString call stores the encoded text; volatile so a value stored by
     * one thread is visible to others.
     */
    public volatile String cachedString = null;


    public ChangeSequenceNumber(
            long sequenceA,
            long sequenceB,
            long sequenceC
    ) {
        // Each value is checked against -1 in A, B, C order before any field is assigned.
        boolean validA = sequenceA != -1L;
        ViewFinder.checkArgument(validA);
        boolean validB = sequenceB != -1L;
        ViewFinder.checkArgument(validB);
        boolean validC = sequenceC != -1L;
        ViewFinder.checkArgument(validC);
        this.sequenceA = sequenceA;
        this.sequenceB = sequenceB;
        this.sequenceC = sequenceC;
    }


    @Override
    public final boolean equals(Object obj) {

        // Requires the exact class, so a null or any other type is unequal.
        if (obj != null && obj.getClass() == ChangeSequenceNumber.class) {

            var changeSeq = (ChangeSequenceNumber) obj;
            return changeSeq.sequenceB == this.sequenceB && changeSeq.sequenceC == this.sequenceC
                && changeSeq.sequenceA == this.sequenceA;
        }

        return false;
    }


    @Override
    public final int hashCode() {
        String textA = String.valueOf(this.sequenceA);
        String textB = String.valueOf(this.sequenceB);
        String textC = String.valueOf(this.sequenceC);

        // Digits are joined with no separator, so (1, 23, 4) and (12, 3, 4) both become "1234" and
        // share a hash code; equals still tells them apart.
        StringBuilder sb =
            new StringBuilder(h_2.j(textC, h_2.j(textB, String.valueOf(textA).length())));

        sb.append(textA);
        sb.append(textB);
        sb.append(textC);

        return sb.toString().hashCode();
    }


    @Override
    public final String toString() {

        if (this.cachedString == null) {

            // Each value setter on the message is preceded by builder.b(), and the values go in A,
            // B, C order after the initial v_2.j call.
            v1_2 builder = v_2.l();
            builder.b();
            v_2.j((v_2) builder.y);

            long first = this.sequenceA;
            builder.b();
            v_2.k((v_2) builder.y, first);

            long second = this.sequenceB;
            builder.b();
            v_2.m((v_2) builder.y, second);

            long third = this.sequenceC;
            builder.b();
            v_2.n((v_2) builder.y, third);

            y1_2 message = builder.c();

            // The built message has to report itself as fully initialized
            byte initialized = (Byte) message.d(null, 1);
            // A status of 1 passes at once and 0 fails at once. Any other status runs the full
            // check through a3_2, records its outcome with d(..., 2), and throws q1_2 if the check
            // fails.
            if (initialized != 1) {
                boolean complete = false;
                if (initialized != 0) {
                    complete = a3_2.c.a(message.getClass()).g(message);
                    message.d(complete ? message : null, 2);
                }
                if (!complete) {
                    throw new q1_2();
                }
            }

            // Flags 10 combine Base64.URL_SAFE and Base64.NO_WRAP, so the text has no line breaks
            // and uses '-' and '_' in place of '+' and '/'.
            String encoded =
                    String.valueOf(Base64.encodeToString(((v_2) message).a(), 10));

            // If the encoding is empty, only the prefix is stored.
            this.cachedString =
                    encoded.length() != 0 ?
                    "ChangeSequenceNumber:".concat(encoded) :
                    new String("ChangeSequenceNumber:");
        }

        return this.cachedString;
    }


    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The three longs go out as numbered fields 2, 3 and 4, each header followed by its long;
        // changing a number or the order changes the parcel layout.
        int w = CursorUtil.beginHeader(parcel, 20293);
        CursorUtil.writeHeader(parcel, 2, 8);
        parcel.writeLong(this.sequenceA);
        CursorUtil.writeHeader(parcel, 3, 8);
        parcel.writeLong(this.sequenceB);
        CursorUtil.writeHeader(parcel, 4, 8);
        parcel.writeLong(this.sequenceC);
        CursorUtil.finishHeader(parcel, w);
    }
}
