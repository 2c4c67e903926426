/*
 * Plain static fields that live as long as the process. They start as an empty result, a text size
 * of 20 and three empty list names over two lists.
 */
package O2;

import java.util.ArrayList;

/**
 * Shared state: the last translation that Translator leaves here, the text size (sp) of the result
 * views, and the history and favourite rows that the list screens load.
 */
public class HistoryData {
    public static String result = "";
    public static int textSize = 20;
    public static final ArrayList historyList = new ArrayList();
    // the history screen's view holders index the same list under this name
    public static final ArrayList items = historyList;
    public static final ArrayList favoriteList = new ArrayList();
}
