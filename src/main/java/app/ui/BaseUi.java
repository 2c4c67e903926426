/*
 * Declares an empty abstract class with no members, adding no state or behavior.
 */
package app.ui;

public abstract class BaseUi {
}
