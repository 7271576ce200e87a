/*
 * Maps fourteen array resource names to integer IDs. Each field holds only the ID, so the array
 * contents must be looked up through it.
 */
package com.raldador.aifemhealth;

public final class R$array {
    public static int branch_integer_array = 0x7f030001;
    public static int branch_string_array = 0x7f030002;
    /**
     * IDs jump from 0x7f030002 to 0x7f030007 here, and the numbers between belong to no field in
     * this class.
     */
    public static int lunar_first_of_month = 0x7f030007;
    public static int lunar_str = 0x7f030008;
    public static int month_string_array = 0x7f030009;
    public static int solar_festival = 0x7f03000a;
    public static int solar_term = 0x7f03000b;
    public static int special_festivals = 0x7f03000c;
    public static int tradition_festival = 0x7f03000d;
    public static int trunk_integer_array = 0x7f03000e;
    public static int trunk_string_array = 0x7f03000f;
    public static int week_string_array = 0x7f030010;
    public static int week_string_array_v2 = 0x7f030011;
    public static int year_view_week_string_array = 0x7f030012;

    private R$array() {
    }
}
