/*
 * Holds a final boolean and int and writes them into a Parcel as fields 1 and 2, each four bytes,
 * between beginHeader and finishHeader; CREATOR handles reading.
 */
package app.parcel;

import parcelable.AbstractParcelable;
import util.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

/** A value class which represents parcelable {bool, int}. */
public final class BooleanIntValue extends AbstractParcelable {
	public static final Parcelable.Creator<BooleanIntValue> CREATOR = new ValueCreator(0);

	public final boolean x;
	public final int     y;

	/**
	 * The int argument comes first but is stored in y, and the boolean in x, so argument order is
	 * the reverse of field order.
	 */
	public BooleanIntValue (int y, boolean x) {
		this.x = x;
		this.y = y;
	}

	@Override
	public void writeToParcel (Parcel dest, int flags) {
		int offset = ParcelWriter.beginHeader(dest, 20293);
		ParcelWriter.writeHeader(dest, 1, 4);
		dest.writeInt(this.x ? 1 : 0);
		ParcelWriter.writeHeader(dest, 2, 4);
		dest.writeInt(this.y);
		// The offset returned by beginHeader must be passed back here to close the block.
		ParcelWriter.finishHeader(dest, offset);
	}
}
