/*
 * Outcomes a load can report, from loading through several failures.
 */
package app.model.state;

public enum LoadStatus {
    LOADING, SUCCESS, NETWORK_ERROR, SERVER_ERROR, LOAD_MORE, NEED_LOGIN, ERROR
}
