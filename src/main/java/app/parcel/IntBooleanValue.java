/*
 * Holds a final int and boolean and writes them into a Parcel as numbered four-byte fields 1 and
 * 2, enclosed by matching beginHeader and finishHeader calls.
 */
package app.parcel;

import parcelable.AbstractParcelable;
import util.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

/** A value class which represents parcelable {int, bool}. */
public final class IntBooleanValue extends AbstractParcelable {
	public static final Parcelable.Creator<IntBooleanValue> CREATOR = new ValueCreator(2);

	public final int     x;
	public final boolean y;

	public IntBooleanValue (int x, boolean y) {
		this.x = x;
		this.y = y;
	}

	@Override
	public void writeToParcel (Parcel dest, int flags) {
		int offset = ParcelWriter.beginHeader(dest, 20293);
		ParcelWriter.writeHeader(dest, 1, 4);
		dest.writeInt(this.x);
		ParcelWriter.writeHeader(dest, 2, 4);
		// The boolean is written as int 1 or 0, matching the four-byte size declared in the header
		// on the line above.
		dest.writeInt(this.y ? 1 : 0);
		ParcelWriter.finishHeader(dest, offset);
	}
}
