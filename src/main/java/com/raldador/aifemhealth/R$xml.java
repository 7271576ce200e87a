/*
 * Holds integer ids of XML resources, which are passed to Android APIs that load them by id.
 */
package com.raldador.aifemhealth;

public final class R$xml {
    public static int backup_rules=2132082688;
    public static int data_extraction_rules=2132082689;
    public static int file_paths=2132082690;
    public static int widget_predict_menstruation_res=2132082691;

    private R$xml() {
    }
}
