// Stand-in for the ManamPDUltimate library (package ir.anamsoftware.persiandateultimate): Gregorian
// to Persian (Jalali, Solar Hijri) dates, and today's Persian date.
package ir.anamsoftware.persiandateultimate;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

public class ManamPDUltimate {
    /** 1 Farvardin 1403 fell on 20 March 2024. */
    private static final LocalDate FARVARDIN_1_1403 = LocalDate.of(2024, 3, 20);

    /** Leap years of the Persian calendar: those whose remainder by 33 is 1, 5, 9, 13, 17, 22, 26 or 30. */
    private static boolean leap(int year) {
        switch (Math.floorMod(year, 33)) {
            case 1: case 5: case 9: case 13: case 17: case 22: case 26: case 30:
                return true;
            default:
                return false;
        }
    }

    /** {year, month 1-12, day 1-31} of the Persian date of d. */
    private static int[] persian(LocalDate d) {
        long days = ChronoUnit.DAYS.between(FARVARDIN_1_1403, d);
        int year = 1403;
        while (days < 0)
            days += leap(--year) ? 366 : 365;
        while (days >= (leap(year) ? 366 : 365))
            days -= leap(year++) ? 366 : 365;
        // Months 1-6 have 31 days, 7-11 have 30, 12 has 29 (30 in a leap year).
        int month = days < 186 ? (int) (days / 31) + 1 : (int) ((days - 186) / 30) + 7;
        int day = (int) (days < 186 ? days % 31 : (days - 186) % 30) + 1;
        return new int[]{year, month, day};
    }

    /** A Gregorian "yyyy/MM/dd" date as the Persian "yyyy/MM/dd" date. */
    public String GregorianToPersian(String date) {
        String[] p = date.trim().split("/");
        int[] f = persian(LocalDate.of(Integer.parseInt(p[0].trim()), Integer.parseInt(p[1].trim()),
                Integer.parseInt(p[2].trim())));
        return String.format(java.util.Locale.US, "%04d/%02d/%02d", f[0], f[1], f[2]);
    }

    public int getPersianYear() {
        return persian(LocalDate.now())[0];
    }

    public int getPersianMonth() {
        return persian(LocalDate.now())[1];
    }

    public int getPersianDay() {
        return persian(LocalDate.now())[2];
    }
}
