/*
 * Wraps one PendingIntent and writes it into a Parcel as field 1 inside a begin/finish header
 * pair, using the offset from beginHeader to close it.
 */
package app.parcel;

import parcelable.AbstractParcelable;
import util.ParcelWriter;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/** A value class which represents parcelable {PendingIntent}. */
public final class PendingIntentValue extends AbstractParcelable {
	public static final Parcelable.Creator<PendingIntentValue> CREATOR = new ValueCreator(1);

	public final PendingIntent x;

	public PendingIntentValue (PendingIntent x) {
		this.x = x;
	}

	@Override
	public void writeToParcel (Parcel dest, int flags) {
		int offset = ParcelWriter.beginHeader(dest, 20293);
		// The caller's flags are passed through so the PendingIntent is written under the same
		// flags as this value.
		ParcelWriter.writeParcelable(dest, 1, this.x, flags);
		ParcelWriter.finishHeader(dest, offset);
	}
}
