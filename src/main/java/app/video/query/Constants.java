/*
 * Holds one shared integer constant, VERSION, fixed at 1.
 */
package app.video.query;

public final class Constants {
    public final static Integer VERSION = 1;
}
