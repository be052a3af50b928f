/*
 * Holds shared lobby constants: string labels for game categories and tabs, and Double values
 * named as point-value and entry-fee filter bounds.
 */
package application.lobby;

public class Constants {
    public static final String RUMMY_ALL = "Rummy All";
    public static final String POINTS = "Points";
    public static final String POOLS = "Pools";
    public static final String BEST_OF_N = "Best of N";
    public static final String MY_TABLES = "My Tables";
    public static final String UPDATES = "updates";
    public static final String ONE_SHOT = "One Shot";

    public static final Double POINT_FILTER_PT_VALUE_0 = 0d;
    public static final Double POINT_FILTER_PT_VALUE_1 = 1d;
    public static final Double POINT_FILTER_PT_VALUE_15 = 15d;

    /**
     * Assigning from POINT_FILTER_PT_VALUE_0 makes both constants refer to the same Double object,
     * so they match even by reference.
     */
    public static final Double FILTER_ENTRY_FEE_0 = POINT_FILTER_PT_VALUE_0;
    public static final Double FILTER_ENTRY_FEE_50 = 50d;
    public static final Double FILTER_ENTRY_FEE_1000 = 1000d;
    
}
