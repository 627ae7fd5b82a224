/*
 * Kinds of load request: default, initial content, or more items.
 */
package app.model.state;

public enum LoadAction {
    DEFAULT, LOAD_CONTENT, LOAD_MORE
}
