// Stands for material's datepicker Month (package-private there) under its scrambled name: b(year, month) = Month.create.
package com.google.android.material.datepicker;

public final class o_2 {
    public final Month month;

    private o_2(Month month) {
        this.month = month;
    }

    public static o_2 b(int year, int month) {
        return new o_2(Month.create(year, month));
    }
}
