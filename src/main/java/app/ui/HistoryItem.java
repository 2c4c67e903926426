/*
 * An immutable value for one translator row, with equality and hashing over all six text fields.
 */
package app.ui;

import java.util.Objects;

/** One row of the translator table; id and favorite ("1" or "0") are kept as text. */
public final class HistoryItem {
    public final String id;
    public final String lang1;
    public final String lang2;
    public final String tagLang1;
    public final String tagLang2;
    public final String favorite;

    public HistoryItem(String id, String lang1, String lang2, String tagLang1, String tagLang2, String favorite) {
        this.id = id;
        this.lang1 = lang1;
        this.lang2 = lang2;
        this.tagLang1 = tagLang1;
        this.tagLang2 = tagLang2;
        this.favorite = favorite;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof also rejects null. Because the class is final, no subclass can break
        // symmetry.
        if (!(other instanceof HistoryItem)) {
            return false;
        }
        HistoryItem item = (HistoryItem) other;
        // Objects.equals handles null fields. Two rows with the same texts but a different
        // favorite value are not equal.
        return Objects.equals(id, item.id) && Objects.equals(lang1, item.lang1) && Objects.equals(lang2, item.lang2)
                && Objects.equals(tagLang1, item.tagLang1) && Objects.equals(tagLang2, item.tagLang2)
                && Objects.equals(favorite, item.favorite);
    }

    @Override
    public int hashCode() {
        // The hash uses the same six fields as equals, so equal items hash equally, as HashMap and
        // HashSet require.
        return Objects.hash(id, lang1, lang2, tagLang1, tagLang2, favorite);
    }
}
