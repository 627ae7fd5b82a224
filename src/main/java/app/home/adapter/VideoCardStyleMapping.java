/*
 * Holds two lookup tables from a VideoCardStyle ordinal to a case number from 1 to 9, both filled
 * once in the static initializer. Each of the nine constants gets an entry in both tables, so no
 * lookup returns the array default of 0. The two tables use different orders:
 * PORTRAIT_THUMBNAIL_GRID maps to 4 in the first and to 2 in the second. Each table must therefore
 * be read with the numbering it was built for.
 */
package app.home.adapter;

public final class VideoCardStyleMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[VideoCardStyle.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[VideoCardStyle.PORTRAIT_THUMBNAIL.ordinal()] = 1;
        $EnumSwitchMapping$0[VideoCardStyle.LANDSCAPE_THUMBNAIL.ordinal()] = 2;
        $EnumSwitchMapping$0[VideoCardStyle.CIRCULAR_THUMBNAIL.ordinal()] = 3;
        $EnumSwitchMapping$0[VideoCardStyle.PORTRAIT_THUMBNAIL_GRID.ordinal()] = 4;
        $EnumSwitchMapping$0[VideoCardStyle.DETAIL_VERTICAL.ordinal()] = 5;
        $EnumSwitchMapping$0[VideoCardStyle.DETAIL_HORIZONTAL.ordinal()] = 6;
        $EnumSwitchMapping$0[VideoCardStyle.DETAIL_VERTICAL_BIG.ordinal()] = 7;
        $EnumSwitchMapping$0[VideoCardStyle.HEADLINE.ordinal()] = 8;
        $EnumSwitchMapping$0[VideoCardStyle.CATEGORIES.ordinal()] = 9;
        $EnumSwitchMapping$1 = new int[VideoCardStyle.values().length];
        $EnumSwitchMapping$1[VideoCardStyle.PORTRAIT_THUMBNAIL.ordinal()] = 1;
        $EnumSwitchMapping$1[VideoCardStyle.PORTRAIT_THUMBNAIL_GRID.ordinal()] = 2;
        $EnumSwitchMapping$1[VideoCardStyle.LANDSCAPE_THUMBNAIL.ordinal()] = 3;
        $EnumSwitchMapping$1[VideoCardStyle.CIRCULAR_THUMBNAIL.ordinal()] = 4;
        $EnumSwitchMapping$1[VideoCardStyle.DETAIL_HORIZONTAL.ordinal()] = 5;
        $EnumSwitchMapping$1[VideoCardStyle.DETAIL_VERTICAL.ordinal()] = 6;
        $EnumSwitchMapping$1[VideoCardStyle.DETAIL_VERTICAL_BIG.ordinal()] = 7;
        $EnumSwitchMapping$1[VideoCardStyle.HEADLINE.ordinal()] = 8;
        $EnumSwitchMapping$1[VideoCardStyle.CATEGORIES.ordinal()] = 9;
    }
}
