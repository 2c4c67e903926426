/*
 * One list row: its display text and whether it is a header.
 */
package app.ui;

public final class ListItem {

    public String text;
    public boolean isHeader;
}
