/*
 * Saved view state that adds an error text and a flag to what SavedStateBase stores. The Parcel
 * constructor reads in the same order writeToParcel writes: base state, then error, then the flag
 * as an int.
 */
package app.textinput;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import parcelables.StateCreator;
import savedstate.SavedStateBase;

public final class SavedState extends SavedStateBase {

    public static final Parcelable.Creator<SavedState> CREATOR = new StateCreator(1);

    public CharSequence error;

    public boolean hasError;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.error = (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        // Any int other than 1 reads back as false.
        this.hasError = 1 == parcel.readInt();
    }

    /**
     * Built from a superstate only, so error stays null and hasError false until a caller sets
     * them.
     */
    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final String toString() {
        // The text shows the identity hash and the error but not hasError.
        StringBuilder sb = new StringBuilder("TextInputLayout.SavedState{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" error=");
        sb.append(this.error);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        TextUtils.writeToParcel(this.error, parcel, i);
        parcel.writeInt(this.hasError ? 1 : 0);
    }
}
