/*
 * Holds static final int identifiers mirroring the R.bool entries named in their Javadoc.
 */
package app.res;

public final class BoolRes {
    /**{@code R.bool.abc_action_bar_embed_tabs}*/
    public static final int abc_action_bar_embed_tabs                          = 2131034112;
    /**{@code R.bool.abc_allow_stacked_button_bar}*/
    public static final int abc_allow_stacked_button_bar                       = 2131034113;
    /**{@code R.bool.abc_config_actionMenuItemAllCaps}*/
    public static final int abc_config_actionMenuItemAllCaps                   = 2131034114;
    /**{@code R.bool.is_tablet}*/
    public static final int is_tablet;

    static {
        // Because it is assigned here, is_tablet is not a compile-time constant, so callers read
        // it at runtime and cannot use it as a switch case label.
        is_tablet = 2131034116;
    }
}
